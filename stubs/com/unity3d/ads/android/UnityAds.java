// Stand-in for Unity Ads 1.x: no video is available unless a test's own call makes one; showing one plays
// it to its end at once (or skips it, where a test's call asks) and tells the listener.
package com.unity3d.ads.android;

import android.app.Activity;

public final class UnityAds {
    private static IUnityAdsListener listener;
    private static boolean videoAvailable;
    private static boolean skipNext;
    public static String gameId;
    public static String zone;
    public static boolean debugMode;
    public static boolean testMode;

    private UnityAds() {
    }

    /** For tests: a video becomes available, or stops being. */
    public static void setVideoAvailable(boolean available) {
        videoAvailable = available;
    }

    /** For tests: the viewer skips the next video shown. */
    public static void skipNextVideo() {
        skipNext = true;
    }

    public static void init(Activity activity, String unityGameId, IUnityAdsListener adsListener) {
        gameId = unityGameId;
        listener = adsListener;
    }

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static void changeActivity(Activity activity) {
    }

    public static void setListener(IUnityAdsListener adsListener) {
        listener = adsListener;
    }

    public static boolean canShow() {
        return videoAvailable;
    }

    public static void setZone(String zoneId) {
        zone = zoneId;
    }

    public static boolean show() {
        if (!videoAvailable || listener == null) {
            return false;
        }
        videoAvailable = false;
        listener.onShow();
        listener.onVideoStarted();
        listener.onVideoCompleted(zone, skipNext);
        skipNext = false;
        listener.onHide();
        return true;
    }
}
