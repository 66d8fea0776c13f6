// Stand-in for libGDX's Sprite: a region with a size and a colour.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

public class Sprite extends TextureRegion {
    private float width;
    private float height;
    public final Color color = new Color(1f, 1f, 1f, 1f);
    public boolean rotated90;

    public Sprite(Texture texture) {
        super(texture);
        width = regionWidth;
        height = regionHeight;
    }

    public Sprite(TextureRegion region) {
        super(region);
        width = regionWidth;
        height = regionHeight;
    }

    public void setColor(Color color) {
        this.color.set(color);
    }

    /** rotate90(clockwise) */
    public void a(boolean clockwise) {
        // Ignores clockwise and only toggles a flag, unlike libGDX's rotate90, which turns the
        // sprite's texture coordinates that way.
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
