// Stand-in for libGDX's NinePatch: the texture, the four border sizes and
// a colour.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

public class NinePatch {
    public final Texture texture;
    public final Color color = new Color(1f, 1f, 1f, 1f);
    public float leftWidth;
    public float rightWidth;
    public float topHeight;
    public float bottomHeight;

    public NinePatch(Texture texture, int left, int right, int top, int bottom) {
        // Nothing is sliced here, unlike libGDX.
        this.texture = texture;
        leftWidth = left;
        rightWidth = right;
        topHeight = top;
        bottomHeight = bottom;
    }
}
