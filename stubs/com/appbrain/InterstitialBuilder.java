// Stand-in for AppBrain's interstitial ads: no interstitial is ready unless a test's own call makes one;
// showing a ready one counts it as shown.
package com.appbrain;

import android.content.Context;

public final class InterstitialBuilder {
    private static int readyAds;
    private static int shownAds;
    private boolean loaded;

    private InterstitialBuilder() {
    }

    /** For tests: this many of the next preloads find an ad. */
    public static synchronized void setReadyAds(int count) {
        readyAds = count;
    }

    /** For tests: how many interstitials were shown. */
    public static synchronized int shownAds() {
        return shownAds;
    }

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder preload(Context context) {
        synchronized (InterstitialBuilder.class) {
            if (readyAds > 0) {
                readyAds--;
                loaded = true;
            }
        }
        return this;
    }

    /** Shows the loaded ad; false when none is loaded. */
    public boolean show(Context context) {
        synchronized (InterstitialBuilder.class) {
            if (!loaded) {
                return false;
            }
            loaded = false;
            shownAds++;
            return true;
        }
    }
}
