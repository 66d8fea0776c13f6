// Stand-in for libGDX's PixmapTextureData, under the obfuscated names the tree uses: holds the pixmap.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.n;

public class p {
    /** pixmap */
    public final n a;

    public p(n pixmap) {
        a = pixmap;
    }

    public p(n pixmap, boolean useMipMaps, boolean disposePixmap) {
        a = pixmap;
    }
}
