package com.google.android.gms.ads;

/** Stand-in for AdMob's AdSize (the SDK is not served here): the sizes AdManager names. */
public class AdSize {

    /**
     * Only two sizes, with no dimensions, unlike AdMob's AdSize.
     */
    public static final AdSize BANNER = new AdSize("BANNER");
    public static final AdSize SMART_BANNER = new AdSize("SMART_BANNER");

    private final String name;

    private AdSize(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
