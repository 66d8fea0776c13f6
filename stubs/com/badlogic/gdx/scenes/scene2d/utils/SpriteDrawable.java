// Stand-in for libGDX's SpriteDrawable: minimum size from the sprite.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class SpriteDrawable extends BaseDrawable {
    public final Sprite sprite;

    public SpriteDrawable(Sprite sprite) {
        this.sprite = sprite;
        minWidth = sprite.d();
        minHeight = sprite.e();
    }
}
