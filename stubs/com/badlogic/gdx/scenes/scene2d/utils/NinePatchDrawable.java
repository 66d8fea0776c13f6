// Stand-in for libGDX's NinePatchDrawable: borders and minimum size from
// the nine-patch.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.NinePatch;

/**
 * The minimum size leaves out the middle part; libGDX uses the patch's total width and height.
 */
public class NinePatchDrawable extends BaseDrawable {
    public final NinePatch patch;

    public NinePatchDrawable(NinePatch patch) {
        this.patch = patch;
        leftWidth = patch.leftWidth;
        rightWidth = patch.rightWidth;
        topHeight = patch.topHeight;
        bottomHeight = patch.bottomHeight;
        minWidth = patch.leftWidth + patch.rightWidth;
        minHeight = patch.topHeight + patch.bottomHeight;
    }
}
