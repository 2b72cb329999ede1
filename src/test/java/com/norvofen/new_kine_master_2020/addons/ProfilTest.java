/*
 * Checks the profil screen's coin balance and the rewarded-video payout. The balance test changes
 * the "Mykoin" preference between resumes to show the text is read again in onResume. The payout
 * test builds a MainActivity first so that its Unity listener is registered, then taps reward on
 * profil. UnityAds.show calls that listener synchronously, so the 500-coin credit, the stored
 * value and the toast can be checked right after the click.
 */
package com.norvofen.new_kine_master_2020.addons;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

// Unity's stand-in keeps its listeners for the JVM (surefire forks one per class): one MainActivity here.
@RunWith(RobolectricTestRunner.class)
public class ProfilTest {

    @Test
    public void balanceIsReadEachTimeScreenComesToFront() {
        ActivityController<profil> controller = Robolectric.buildActivity(profil.class).setup();
        TextView koin = controller.get().findViewById(R.id.koin);
        // With nothing stored yet, the preference read falls back to MainActivity.koin.
        assertEquals(String.valueOf(MainActivity.koin), koin.getText().toString());

        // commit writes synchronously, so the value is stored before onResume reads it.
        controller.get().getSharedPreferences("Mykoin", Context.MODE_PRIVATE).edit().putInt("koin", 1500).commit();
        controller.pause().resume();
        assertEquals("1500", koin.getText().toString());
    }

    @Test
    public void finishedRewardedVideoPays500() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int before = MainActivity.koin;
        profil screen = Robolectric.buildActivity(profil.class).setup().get();

        screen.findViewById(R.id.reward).performClick();
        assertEquals(before + 500, MainActivity.koin);
        assertEquals(before + 500, screen.getSharedPreferences("Mykoin", Context.MODE_PRIVATE).getInt("koin", 0));
        assertEquals("Selamat anda mendapatkan 5x akses konten", ShadowToast.getTextOfLatestToast());

        IUnityAdsListener listener = main.unityAdsListener;
        // Skipped and errored finishes go straight to the listener; the unchanged balance and a
        // toast count of 1 show that only COMPLETED pays.
        listener.onUnityAdsFinish(screen.getString(R.string.reward_placement), UnityAds.FinishState.SKIPPED);
        listener.onUnityAdsFinish(screen.getString(R.string.reward_placement), UnityAds.FinishState.ERROR);
        assertEquals(before + 500, screen.getSharedPreferences("Mykoin", Context.MODE_PRIVATE).getInt("koin", 0));
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
