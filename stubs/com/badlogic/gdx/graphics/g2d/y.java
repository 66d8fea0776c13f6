// Stand-in for libGDX's Sprite, under the obfuscated names the tree uses: a region with a size and a colour.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.u;

public class y extends ah {
    private float width;
    private float height;
    public final b color = new b(1f, 1f, 1f, 1f);
    public boolean rotated90;

    public y(u texture) {
        super(texture);
        width = q;
        height = r;
    }

    public y(ah region) {
        super(region);
        width = q;
        height = r;
    }

    /** setColor */
    public void a(b color) {
        this.color.a(color);
    }

    /** rotate90(clockwise) */
    public void a(boolean clockwise) {
        rotated90 = !rotated90;
    }

    /** setSize */
    public void a(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** getWidth */
    public float d() {
        return width;
    }

    /** getHeight */
    public float e() {
        return height;
    }
}
