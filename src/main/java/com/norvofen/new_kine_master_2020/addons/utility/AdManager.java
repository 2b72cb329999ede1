/*
 * Wraps the StartApp and AdMob calls for one activity: it starts StartApp, optionally with a
 * splash, places a banner in a given layout, and loads and then shows an interstitial.
 * adMobRequestInterstitial creates the interstitial that adMobInterstitial shows, so the request
 * must come first. With requestNext true, each show also starts loading the next ad.
 */
package com.norvofen.new_kine_master_2020.addons.utility;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.norvofen.new_kine_master_2020.addons.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class AdManager {

    public static final int STARTAPP_SPLASH = 1;

    private Activity activity;
    /**
     * Null until adMobRequestInterstitial runs, and adMobInterstitial reads it without a check.
     */
    private InterstitialAd interstitialAd;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public void startAppInitSDK(int mode) {
        StartAppSDK.init(activity, activity.getString(R.string.startapp_id), false);
        if (mode == STARTAPP_SPLASH) {
            StartAppAd.showSplash(activity, null);
        }
    }

    public void adMobRequestInterstitial() {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.admob_interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void adMobBanner(FrameLayout layout, String size) {
        AdView adView = new AdView(activity);
        // Any other string, null included, gives BANNER, because calling equals on the constant is
        // null-safe.
        adView.setAdSize("SMART_BANNER".equals(size) ? AdSize.SMART_BANNER : AdSize.BANNER);
        adView.setAdUnitId(activity.getString(R.string.admob_banner));
        // The layout holds one banner: the one requested last.
        layout.removeAllViews();
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void adMobInterstitial(boolean requestNext) {
        // If the ad hasn't loaded yet nothing is shown, but with requestNext true the pending ad
        // is still replaced by a new request.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        if (requestNext) {
            adMobRequestInterstitial();
        }
    }
}
