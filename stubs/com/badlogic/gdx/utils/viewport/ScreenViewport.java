// Stand-in for libGDX's ScreenViewport: the world is the screen's size.
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.Camera;

public class ScreenViewport {
    public final Camera camera = new Camera();
    public float worldWidth;
    public float worldHeight;

    /** update(screenWidth, screenHeight) */
    public void update(int screenWidth, int screenHeight) {
        worldWidth = screenWidth;
        worldHeight = screenHeight;
        camera.update();
    }
}
