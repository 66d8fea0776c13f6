// Stand-in for libGDX's Matrix4: keeps only a translation.
package com.badlogic.gdx.math;

public class Matrix4 {
    public float x;
    public float y;
    public float z;

    /** setToTranslation(x, y, z) */
    public Matrix4 setToTranslation(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }
}
