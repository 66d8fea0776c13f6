// Stand-in for libGDX's Rectangle (it reads only the position).
package com.badlogic.gdx.math;

public class Rectangle {
    public float x;
    public float y;

    public Rectangle(Rectangle rectangle) {
        x = rectangle.x;
        y = rectangle.y;
    }
}
