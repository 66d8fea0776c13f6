// Stand-in for libGDX's Texture: no GL texture; a texture of a file is
// 1x1 (its art is not decoded), one of pixmap data has the pixmap's size.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;

public class Texture {
    /** For tests: the asset the texture was loaded from, or null. */
    public final String path;
    private final int width;
    private final int height;
    public Texture.TextureFilter minFilter;
    public Texture.TextureFilter magFilter;

    /** Texture(TextureData) */
    public Texture(PixmapTextureData data) {
        path = null;
        width = data.pixmap.width;
        height = data.pixmap.height;
    }

    /** Texture(FileHandle): the file must exist; its art is not decoded. */
    public Texture(FileHandle file) {
        if (!file.exists()) {
            throw new GdxRuntimeException("Couldn't load file: " + file.path);
        }
        path = file.path;
        width = 1;
        height = 1;
    }

    /**
     * Only records the filters; libGDX also applies them to the GL texture.
     */
    public void setFilter(Texture.TextureFilter min, Texture.TextureFilter mag) {
        minFilter = min;
        magFilter = mag;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    // Stand-in for libGDX's Texture.TextureFilter.
    public enum TextureFilter {
        Linear
    }
}
