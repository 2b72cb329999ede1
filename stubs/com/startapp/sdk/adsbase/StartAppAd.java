package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for StartApp's ads (the SDK is not served here): it keeps which activity asked for the splash. */
public class StartAppAd {

    public static Activity splashShownFor;

    /**
     * No splash appears, unlike StartApp's showSplash.
     */
    public static void showSplash(Activity activity, Bundle savedInstanceState) {
        splashShownFor = activity;
    }
}
