/*
 * Runs the app rather than checking it. It resolves the launcher activity from the package
 * manager's launch intent, drives it through setup with Robolectric, and prints the title, the
 * options menu items and the row titles. Nothing is asserted, so it passes whenever launching does
 * not throw.
 */
package com.norvofen.new_kine_master_2020.addons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher intent would and prints what the screen shows: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is loaded by name, so the run follows whatever activity the manifest
        // declares; asSubclass throws if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();

        System.out.println("Title: " + activity.getTitle());
        // Calling onCreateOptionsMenu on a fresh MenuBuilder lists the items directly, without
        // going through the action bar.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Only rows already laid out are children, so entries past the visible area are not
        // printed.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            System.out.println("Row: " + ((TextView) recycler.getChildAt(i).findViewById(R.id.title)).getText());
        }
    }
}
