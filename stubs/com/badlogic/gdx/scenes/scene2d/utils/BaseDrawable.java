// Stand-in for libGDX's BaseDrawable: border sizes and a minimum size;
// draws nothing. d() and f() (setters whose argument the tree lost) clear the top and bottom height.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Batch;

public class BaseDrawable implements Drawable {
    public float leftWidth;
    public float rightWidth;
    public float topHeight;
    public float bottomHeight;
    public float minWidth;
    public float minHeight;

    @Override
    public float getLeftWidth() {
        return leftWidth;
    }

    @Override
    public void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
    }

    @Override
    public float getRightWidth() {
        return rightWidth;
    }

    @Override
    public void setMinHeight(float minHeight) {
        this.minHeight = minHeight;
    }

    @Override
    public float getTopHeight() {
        return topHeight;
    }

    @Override
    public void d() {
        topHeight = 0;
    }

    @Override
    public float getBottomHeight() {
        return bottomHeight;
    }

    @Override
    public void f() {
        bottomHeight = 0;
    }

    @Override
    public float getMinWidth() {
        return minWidth;
    }

    @Override
    public float getMinHeight() {
        return minHeight;
    }
}
