// Stand-in for libGDX's NinePatchDrawable, under the obfuscated name the tree uses: borders and minimum size from
// the nine-patch.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.graphics.g2d.k;

public class n extends d {
    public final k patch;

    public n(k patch) {
        this.patch = patch;
        b = patch.l;
        c_3 = patch.m;
        d = patch.p;
        e = patch.q;
        f = patch.l + patch.m;
        g = patch.p + patch.q;
    }
}
