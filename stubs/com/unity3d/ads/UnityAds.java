package com.unity3d.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the Unity Ads SDK 3.x API (the SDK is not served here): no ad is fetched. Once
 * initialised, show tells the registered listeners that the video started and finished
 * (completed); before that it reports an error to them.
 */
public class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    /**
     * A single value, where Unity's enum has many.
     */
    public enum UnityAdsError { NOT_INITIALIZED }

    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
    private static boolean initialized;

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    /**
     * Does nothing in this stub; Unity's turns on debug logging.
     */
    public static void setDebugMode(boolean debugMode) {
    }

    /**
     * gameId and testMode are ignored and initialising succeeds at once, while Unity's runs
     * asynchronously.
     */
    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        if (listener != null) {
            listeners.add(listener);
        }
        initialized = true;
    }

    /**
     * Completes every call synchronously without checking the placement, while Unity's plays a
     * video.
     */
    public static void show(Activity activity, String placementId) {
        // A copy: a listener may initialise again while it is told.
        for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
            if (initialized) {
                listener.onUnityAdsStart(placementId);
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            } else {
                listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "Unity Ads is not initialized");
            }
        }
    }
}
