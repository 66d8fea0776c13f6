// Stand-in for libGDX's Gdx, under the obfuscated names the tree uses: the statics the Android backend sets up.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public final class h {
    /** app */
    public static Application a;
    /** graphics */
    public static Graphics b;
    /** input */
    public static Input d;
    /** files */
    public static Files e;
    /** gl */
    public static GL20 g;

    private h() {
    }
}
