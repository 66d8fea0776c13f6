// Stand-in for libGDX's ShapeRenderer, under the obfuscated names the tree uses: keeps its matrices, colour and
// shape type; draws nothing.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.math.Matrix4;

public class r {
    /** renderer */
    public final ImmediateModeRenderer a = new ImmediateModeRenderer();
    /** matrixDirty */
    public boolean b;
    /** transformMatrix */
    public final Matrix4 c = new Matrix4();
    /** color */
    public final b d = new b(1f, 1f, 1f, 1f);
    /** shapeType (null when not drawing) */
    public s e;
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
    public void a(s type) {
        e = type;
    }

    /** check(preferred, other): keeps drawing with the current type */
    public void a(s preferred, s other) {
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
}
