// Stand-in for libGDX's Gdx: the statics the Android backend sets up.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public final class Gdx {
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

    private Gdx() {
    }
}
