// Stand-in for libGDX's ScreenViewport: the world is the screen's size.
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.Camera;

public class ScreenViewport {
    /** camera */
    public final Camera a = new Camera();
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
