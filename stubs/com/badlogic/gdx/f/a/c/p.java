// Stand-in for libGDX's SpriteDrawable, under the obfuscated names the tree uses: minimum size from the sprite.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.graphics.g2d.y;

public class p extends d {
    /** sprite */
    public final y h;

    public p(y sprite) {
        h = sprite;
        f = sprite.d();
        g = sprite.e();
    }
}
