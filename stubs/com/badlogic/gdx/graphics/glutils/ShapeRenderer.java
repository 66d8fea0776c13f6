// Stand-in for libGDX's ShapeRenderer: keeps its matrices, colour and
// shape type; draws nothing.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

public class ShapeRenderer {
    /** renderer */
    public final ImmediateModeRenderer a = new ImmediateModeRenderer();
    /** matrixDirty */
    public boolean b;
    /** transformMatrix */
    public final Matrix4 c = new Matrix4();
    /** color */
    public final Color d = new Color(1f, 1f, 1f, 1f);
    /** shapeType (null when not drawing) */
    public ShapeRenderer.ShapeType e;
    public Matrix4 projection;

    /** setProjectionMatrix */
    public void a(Matrix4 matrix) {
        projection = matrix;
    }

    /** setTransformMatrix */
    public void b(Matrix4 matrix) {
        if (matrix != null) {
            c.a(matrix.x, matrix.y, matrix.z);
        }
    }

    /** begin(type) */
    public void a(ShapeRenderer.ShapeType type) {
        e = type;
    }

    /** check(preferred, other): keeps drawing with the current type */
    public void a(ShapeRenderer.ShapeType preferred, ShapeRenderer.ShapeType other) {
        if (e == null) {
            e = preferred;
        }
    }

    /** rect(x, y, width, height) */
    public void a(float x, float y, float width, float height) {
    }

    /** end */
    public void b() {
        e = null;
    }

    // Stand-in for libGDX's ShapeRenderer.ShapeType.
    public enum ShapeType {
        Line,
        Filled
    }
}
