// Stand-in for libGDX's NinePatch: the texture, the four border sizes and
// a colour.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

public class NinePatch {
    public final Texture texture;
    /** color */
    public final Color t = new Color(1f, 1f, 1f, 1f);
    /** leftWidth */
    public float l;
    /** rightWidth */
    public float m;
    /** topHeight */
    public float p;
    /** bottomHeight */
    public float q;

    public NinePatch(Texture texture, int left, int right, int top, int bottom) {
        this.texture = texture;
        l = left;
        m = right;
        p = top;
        q = bottom;
    }
}
