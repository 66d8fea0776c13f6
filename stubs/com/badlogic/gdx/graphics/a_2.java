// Stand-in for libGDX's (orthographic) Camera, under the obfuscated names the tree uses: nothing is projected.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

public class a_2 {
    /** combined */
    public final Matrix4 f = new Matrix4();

    /** update */
    public void a() {
    }
}
