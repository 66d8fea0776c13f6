// Stand-in for libGDX's ImmediateModeRenderer: draws nothing.
package com.badlogic.gdx.graphics.glutils;

public class ImmediateModeRenderer {
    /** color(r, g, b, a) */
    public void a(float r, float g, float b, float a) {
    }

    /** vertex(x, y) */
    public void a(float x, float y) {
    }
}
