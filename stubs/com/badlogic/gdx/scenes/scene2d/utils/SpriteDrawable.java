// Stand-in for libGDX's SpriteDrawable: minimum size from the sprite.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class SpriteDrawable extends BaseDrawable {
    /** sprite */
    public final Sprite h;

    public SpriteDrawable(Sprite sprite) {
        h = sprite;
        f = sprite.d();
        g = sprite.e();
    }
}
