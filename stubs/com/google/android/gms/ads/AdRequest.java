package com.google.android.gms.ads;

/** Stand-in for AdMob's AdRequest (the SDK is not served here): a request carries nothing. */
public class AdRequest {

    public static class Builder {
        /**
         * Takes nothing and builds an empty request, unlike AdMob's builder.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
