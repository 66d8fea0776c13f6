// Stand-in for libGDX's TextureRegion: a texture and a size (the whole
// texture; a texture of a file is 1x1).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
    public Texture texture;
    public int regionWidth;
    public int regionHeight;
    public boolean flipX;
    public boolean flipY;

    public TextureRegion() {
    }

    public TextureRegion(Texture texture) {
        this.texture = texture;
        regionWidth = texture.getWidth();
        regionHeight = texture.getHeight();
    }

    public TextureRegion(TextureRegion region) {
        texture = region.texture;
        regionWidth = region.regionWidth;
        regionHeight = region.regionHeight;
        flipX = region.flipX;
        flipY = region.flipY;
    }

    /** flip(x, y) */
    public void a(boolean x, boolean y) {
        flipX ^= x;
        flipY ^= y;
    }

    /**
     * split(texture): the tile size is folded away in the tree; here the texture is cut into square frames as tall
     * as the texture, in one row.
     */
    public static TextureRegion[][] a(Texture texture) {
        // A 1x1 texture of a file always gives a single 1x1 frame.
        int size = Math.max(1, texture.getHeight());
        int count = Math.max(1, texture.getWidth() / size);
        TextureRegion[][] tiles = new TextureRegion[1][count];
        for (int i = 0; i < count; i++) {
            TextureRegion tile = new TextureRegion(texture);
            tile.regionWidth = size;
            tile.regionHeight = size;
            tiles[0][i] = tile;
        }
        return tiles;
    }
}
