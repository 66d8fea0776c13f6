// Stand-in for libGDX's TextureAtlas.AtlasRegion, under the obfuscated names the tree uses.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.u;

public class ac extends ah {
    /** name */
    public final String b;

    public ac(u page, String name) {
        super(page);
        b = name;
    }
}
