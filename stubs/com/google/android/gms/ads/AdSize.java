// Stand-in for Google Mobile Ads' AdSize.
package com.google.android.gms.ads;

public final class AdSize {
    /** full width, automatic height */
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
