/*
 * Robolectric checks of what MainActivity shows and does: the offline dialog, the fifteen list
 * entries, the intent a row tap starts, the ad setup, and the person menu item. Each test builds a
 * fresh activity. StartAppAd.splashShownFor and StartAppSDK.appId are static fields that record
 * what the activity passed to those SDK calls.
 */
package com.norvofen.new_kine_master_2020.addons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start and resume and makes the window visible, so the work of onCreate
     * and onResume has already run.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Creates and binds a holder through the adapter instead of scrolling, so positions outside
     * the visible rows, such as 14, can be checked. The holder is never attached to the recycler.
     */
    private CuctomAdapter.ViewHolder row(MainActivity activity, int position) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        CuctomAdapter adapter = (CuctomAdapter) recycler.getAdapter();
        CuctomAdapter.ViewHolder holder = adapter.createViewHolder(recycler, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void offlineShowsDialogAndOkClosesActivity() {
        // Clearing the active network before start means the activity sees no connection when it
        // is created.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity activity = start();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("You need to have Mobile Data or wifi to access this. Press ok to Exit",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers a button click to its listener through a posted message, so the
        // main looper is idled before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlineShowsFifteenEntriesInOrder() {
        MainActivity activity = start();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        assertEquals(15, recycler.getAdapter().getItemCount());

        // findViewHolderForAdapterPosition returns only laid-out rows, so position 0 is read from
        // the recycler while later positions go through row().
        CuctomAdapter.ViewHolder first = (CuctomAdapter.ViewHolder) recycler.findViewHolderForAdapterPosition(0);
        assertEquals("New GCSBGv3 Free Fire Mod", first.title.getText().toString());
        assertTrue(first.description.getText().toString().startsWith("We present you the most important section"));
        // Robolectric's shadow records the resource id a drawable was loaded from, so images are
        // compared by id.
        assertEquals(R.drawable.satu, shadowOf(first.image.getDrawable()).getCreatedFromResId());
        // This pins that the first entry's deskripsi1 is dua_deskripsi and its deskripsi2 is
        // satu_deskripsi.
        assertEquals(R.drawable.dua_deskripsi, shadowOf(first.deskripsi1.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.satu_deskripsi, shadowOf(first.deskripsi2.getDrawable()).getCreatedFromResId());
        assertEquals("japanese-mountains", row(activity, 2).title.getText().toString());
        assertEquals("snowman-addon-update-1", row(activity, 14).title.getText().toString());
    }

    @Test
    public void tappingRowOpensItsLinkInNewTask() {
        MainActivity activity = start();
        row(activity, 1).itemView.performClick();

        // The adapter starts the intent from its stored application context, so it is read from
        // the application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://drive.google.com/file/d/1gc7NhcyKaZGec4RNXb7KL_YJTdY2DEh2/view", intent.getDataString());
        // Only the NEW_TASK bit is tested, so any other flags on the intent don't affect the
        // result.
        assertNotEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void adsStartWithSplashAndKeepOneSmartBanner() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // assertSame shows the splash was requested for this very activity, not merely for some
        // activity.
        assertSame(activity, StartAppAd.splashShownFor);
        assertEquals(activity.getString(R.string.startapp_id), StartAppSDK.appId);

        // After a pause and a resume the layout must still hold exactly one banner, because
        // AdManager clears it before adding each one.
        controller.pause().resume();
        FrameLayout banner = activity.findViewById(R.id.banner_main);
        assertEquals(1, banner.getChildCount());
        assertSame(AdSize.SMART_BANNER, ((AdView) banner.getChildAt(0)).getAdSize());
    }

    @Test
    public void personOpensProfilAndShowsInterstitial() {
        MainActivity activity = start();
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        // InterstitialAd.show opens an AlertDialog, so a showing latest dialog means the
        // interstitial was shown.
        activity.onOptionsItemSelected(menu.findItem(R.id.person));

        assertEquals(profil.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
