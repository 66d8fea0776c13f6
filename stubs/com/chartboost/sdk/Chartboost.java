// Stand-in for the Chartboost SDK: it never shows an ad, so the back key is never its to handle.
package com.chartboost.sdk;

public final class Chartboost {
    private Chartboost() {
    }

    public static boolean onBackPressed() {
        return false;
    }
}
