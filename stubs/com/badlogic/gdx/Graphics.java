// Stand-in for libGDX's Graphics: the view's size and the frame interval.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class Graphics {
    private final GL20 gl;
    public int width;
    public int height;
    public float deltaTime;

    public Graphics(GL20 gl) {
        this.gl = gl;
    }

    /** getDeltaTime: seconds since the previous frame */
    public float getDeltaTime() {
        return deltaTime;
    }

    public GL20 getGL20() {
        return gl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
