// Stand-in for libGDX's TextureRegionDrawable, under the obfuscated name the tree uses: minimum size from the
// region (none for a null region, as in the engine).
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.graphics.g2d.ah;

public class q extends d {
    public final ah region;

    public q(ah region) {
        this.region = region;
        if (region != null) {
            f = region.q;
            g = region.r;
        }
    }
}
