// Stand-in for libGDX's (orthographic) Camera: nothing is projected.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

public class Camera {
    /** combined */
    public final Matrix4 f = new Matrix4();

    /**
     * Does nothing here; libGDX's OrthographicCamera recomputes its view, projection and combined
     * matrices in update().
     */
    public void update() {
    }
}
