// Stand-in for libGDX's NinePatch, under the obfuscated names the tree uses: the texture, the four border sizes and
// a colour.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.u;

public class k {
    public final u texture;
    /** color */
    public final b t = new b(1f, 1f, 1f, 1f);
    /** leftWidth */
    public float l;
    /** rightWidth */
    public float m;
    /** topHeight */
    public float p;
    /** bottomHeight */
    public float q;

    public k(u texture, int left, int right, int top, int bottom) {
        this.texture = texture;
        l = left;
        m = right;
        p = top;
        q = bottom;
    }
}
