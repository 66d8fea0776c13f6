// Stand-in for libGDX's BitmapFont, under the obfuscated names the tree uses: its data and page regions; draws
// nothing.
package com.badlogic.gdx.graphics.g2d;

public class e {
    /** data */
    public final f a;
    public final com.badlogic.gdx.utils.a_2<ah> regions;

    public e(f data, com.badlogic.gdx.utils.a_2<ah> regions, boolean integer) {
        a = data;
        this.regions = regions;
    }

    /** The width the text takes: glyph advances, half the line height for a character without a glyph. */
    public float textWidth(CharSequence text) {
        float width = 0;
        for (int i = 0; i < text.length(); i++) {
            g glyph = a.a(text.charAt(i));
            width += glyph != null ? glyph.xadvance : a.lineHeight / 2;
        }
        return width;
    }
}
