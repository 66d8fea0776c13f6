// Stand-in for libGDX's scene2d Drawable.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Batch;

public interface Drawable {
    float getLeftWidth();

    void setMinWidth(float minWidth);

    /** draw(batch, x, y, width, height) */
    void draw(Batch batch, float x, float y, float width, float height);

    float getRightWidth();

    void setMinHeight(float minHeight);

    float getTopHeight();

    /** a top-height setter whose argument is folded away in the tree */
    void d();

    float getBottomHeight();

    /** a bottom-height setter whose argument is folded away in the tree */
    void f();

    float getMinWidth();

    float getMinHeight();
}
