// Stand-in for libGDX's PixmapTextureData: holds the pixmap.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Pixmap;

public class PixmapTextureData {
    /** pixmap */
    public final Pixmap a;

    public PixmapTextureData(Pixmap pixmap) {
        a = pixmap;
    }

    public PixmapTextureData(Pixmap pixmap, boolean useMipMaps, boolean disposePixmap) {
        a = pixmap;
    }
}
