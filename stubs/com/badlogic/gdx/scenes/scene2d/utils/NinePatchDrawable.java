// Stand-in for libGDX's NinePatchDrawable: borders and minimum size from
// the nine-patch.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.NinePatch;

public class NinePatchDrawable extends BaseDrawable {
    public final NinePatch patch;

    public NinePatchDrawable(NinePatch patch) {
        this.patch = patch;
        b = patch.l;
        c_3 = patch.m;
        d = patch.p;
        e = patch.q;
        f = patch.l + patch.m;
        g = patch.p + patch.q;
    }
}
