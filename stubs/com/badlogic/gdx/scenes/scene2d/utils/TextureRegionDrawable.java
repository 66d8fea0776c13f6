// Stand-in for libGDX's TextureRegionDrawable: minimum size from the
// region (none for a null region, as in the engine).
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TextureRegionDrawable extends BaseDrawable {
    public final TextureRegion region;

    public TextureRegionDrawable(TextureRegion region) {
        this.region = region;
        if (region != null) {
            minWidth = region.regionWidth;
            minHeight = region.regionHeight;
        }
    }
}
