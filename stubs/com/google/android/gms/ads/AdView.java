package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for AdMob's banner view (the SDK is not served here): a loaded banner shows its size and unit. */
public class AdView extends TextView {

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Only sets text, at once; AdMob's loadAd fetches asynchronously.
     */
    public void loadAd(AdRequest request) {
        setText("Ad " + adSize + " " + adUnitId);
    }
}
