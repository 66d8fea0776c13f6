// Stand-in for libGDX's Rectangle (it reads only the position).
package com.badlogic.gdx.math;

public class Rectangle {
    /** x */
    public float c;
    /** y */
    public float d;

    public Rectangle(Rectangle rectangle) {
        c = rectangle.c;
        d = rectangle.d;
    }
}
