// Stand-in for libGDX's ScreenViewport, under the obfuscated names the tree uses: the world is the screen's size.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.a_2;

public class a {
    /** camera */
    public final a_2 a = new a_2();
    /** worldWidth */
    public float b;
    /** worldHeight */
    public float c;

    /** update(screenWidth, screenHeight) */
    public void a(int screenWidth, int screenHeight) {
        b = screenWidth;
        c = screenHeight;
        a.a();
    }
}
