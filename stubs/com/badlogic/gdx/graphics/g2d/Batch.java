// Stand-in for libGDX's Batch (SpriteBatch): keeps its matrices, draws
// nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public class Batch {
    private Matrix4 projection = new Matrix4();
    private final Matrix4 transform = new Matrix4();

    /** setProjectionMatrix */
    public void a(Matrix4 matrix) {
        // Keeps the caller's object; SpriteBatch copies its values instead.
        projection = matrix;
    }

    /** begin */
    public void b() {
    }

    /** end */
    public void c() {
    }

    /** getProjectionMatrix */
    public Matrix4 g() {
        return projection;
    }

    /** getTransformMatrix */
    public Matrix4 h() {
        return transform;
    }

    /** draw(region, x, y, width, height): draws nothing */
    public void a(TextureRegion region, float x, float y, float width, float height) {
    }
}
