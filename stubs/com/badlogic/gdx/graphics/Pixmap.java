// Stand-in for libGDX's Pixmap: keeps a size and a colour; decodes and
// fills nothing (a pixmap made from encoded bytes is 1x1).
package com.badlogic.gdx.graphics;

public class Pixmap {
    public final int width;
    public final int height;
    /** color (rgba8888) */
    public int color;

    public Pixmap(int width, int height, Pixmap.Format format) {
        this.width = width;
        this.height = height;
    }

    /** Pixmap(encodedData, length): not decoded */
    public Pixmap(byte[] encoded, int length) {
        this(1, 1, Pixmap.Format.RGBA8888);
    }

    /** fill: fills nothing */
    public void b() {
    }

    // Stand-in for libGDX's Pixmap.Format.
    public enum Format {
        RGBA8888
    }
}
