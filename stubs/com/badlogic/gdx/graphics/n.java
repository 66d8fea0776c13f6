// Stand-in for libGDX's Pixmap, under the obfuscated names the tree uses: keeps a size and a colour; decodes and
// fills nothing (a pixmap made from encoded bytes is 1x1).
package com.badlogic.gdx.graphics;

public class n {
    public final int width;
    public final int height;
    /** color (rgba8888) */
    public int b_3;

    public n(int width, int height, p format) {
        this.width = width;
        this.height = height;
    }

    /** Pixmap(encodedData, length): not decoded */
    public n(byte[] encoded, int length) {
        this(1, 1, p.RGBA8888);
    }

    /** fill: fills nothing */
    public void b() {
    }
}
