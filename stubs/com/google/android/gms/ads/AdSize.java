// Stand-in for Google Mobile Ads' AdSize, under the obfuscated names the tree uses.
package com.google.android.gms.ads;

public final class AdSize {
    /** SMART_BANNER: full width, automatic height */
    public static final AdSize g = new AdSize(-1, -2);
    /** BANNER */
    public static final AdSize a_3 = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
