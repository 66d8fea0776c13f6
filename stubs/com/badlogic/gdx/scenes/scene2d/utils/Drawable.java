// Stand-in for libGDX's scene2d Drawable.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Batch;

public interface Drawable {
    /** getLeftWidth */
    float a();

    /** setMinWidth */
    void a(float minWidth);

    /** draw(batch, x, y, width, height) */
    void a(Batch batch, float x, float y, float width, float height);

    /** getRightWidth */
    float b();

    /** setMinHeight */
    void b(float minHeight);

    /** getTopHeight */
    float c();

    /** a top-height setter whose argument is folded away in the tree */
    void d();

    /** getBottomHeight */
    float e();

    /** a bottom-height setter whose argument is folded away in the tree */
    void f();

    /** getMinWidth */
    float g();

    /** getMinHeight */
    float h();
}
