// Stand-in for libGDX's PixmapTextureData: holds the pixmap.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Pixmap;

public class PixmapTextureData {
    public final Pixmap pixmap;

    public PixmapTextureData(Pixmap pixmap) {
        this.pixmap = pixmap;
    }

    /**
     * Ignores both flags; libGDX stores them.
     */
    public PixmapTextureData(Pixmap pixmap, boolean useMipMaps, boolean disposePixmap) {
        this.pixmap = pixmap;
    }
}
