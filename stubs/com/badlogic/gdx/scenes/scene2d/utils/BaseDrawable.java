// Stand-in for libGDX's BaseDrawable: border sizes and a minimum size;
// draws nothing. d() and f() (setters whose argument the tree lost) clear the top and bottom height.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Batch;

public class BaseDrawable implements Drawable {
    /** leftWidth */
    public float b;
    /** rightWidth */
    public float c_3;
    /** topHeight */
    public float d;
    /** bottomHeight */
    public float e;
    /** minWidth */
    public float f;
    /** minHeight */
    public float g;

    @Override
    public float a() {
        return b;
    }

    @Override
    public void a(float minWidth) {
        f = minWidth;
    }

    @Override
    public void a(Batch batch, float x, float y, float width, float height) {
    }

    @Override
    public float b() {
        return c_3;
    }

    @Override
    public void b(float minHeight) {
        g = minHeight;
    }

    @Override
    public float c() {
        return d;
    }

    @Override
    public void d() {
        d = 0;
    }

    @Override
    public float e() {
        return e;
    }

    @Override
    public void f() {
        e = 0;
    }

    @Override
    public float g() {
        return f;
    }

    @Override
    public float h() {
        return g;
    }
}
