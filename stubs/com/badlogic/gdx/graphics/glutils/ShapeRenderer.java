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
    public final Matrix4 transformMatrix = new Matrix4();
    public final Color color = new Color(1f, 1f, 1f, 1f);
    /** shapeType (null when not drawing) */
    public ShapeRenderer.ShapeType shapeType;
    public Matrix4 projection;

    /** setProjectionMatrix */
    public void a(Matrix4 matrix) {
        projection = matrix;
    }

    /** setTransformMatrix */
    public void b(Matrix4 matrix) {
        if (matrix != null) {
            transformMatrix.setToTranslation(matrix.x, matrix.y, matrix.z);
        }
    }

    /** begin(type) */
    public void begin(ShapeRenderer.ShapeType type) {
        shapeType = type;
    }

    /** check(preferred, other): keeps drawing with the current type */
    public void check(ShapeRenderer.ShapeType preferred, ShapeRenderer.ShapeType other) {
        // Starts drawing with the preferred type; libGDX throws when begin was not called.
        if (shapeType == null) {
            shapeType = preferred;
        }
    }

    /** rect(x, y, width, height) */
    public void rect(float x, float y, float width, float height) {
    }

    /** end */
    public void b() {
        shapeType = null;
    }

    // Stand-in for libGDX's ShapeRenderer.ShapeType.
    public enum ShapeType {
        Line,
        Filled
    }
}
