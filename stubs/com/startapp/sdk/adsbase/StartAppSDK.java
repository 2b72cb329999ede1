package com.startapp.sdk.adsbase;

import android.app.Activity;

/** Stand-in for the StartApp SDK's entry point (the SDK is not served here): it keeps the app id it was given. */
public class StartAppSDK {

    public static String appId;

    /**
     * activity and returnAds are ignored, and no SDK is set up.
     */
    public static void init(Activity activity, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }
}
