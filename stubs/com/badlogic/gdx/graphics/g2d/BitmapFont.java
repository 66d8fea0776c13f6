// Stand-in for libGDX's BitmapFont: its data and page regions; draws
// nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import java.util.HashMap;
import java.util.Map;

public class BitmapFont {
    public final BitmapFont.BitmapFontData data;
    public final Array<TextureRegion> regions;

    public BitmapFont(BitmapFont.BitmapFontData data, Array<TextureRegion> regions, boolean integer) {
        this.data = data;
        this.regions = regions;
    }

    /** The width the text takes: glyph advances, half the line height for a character without a glyph. */
    public float textWidth(CharSequence text) {
        float width = 0;
        for (int i = 0; i < text.length(); i++) {
            BitmapFont.Glyph glyph = data.getGlyph(text.charAt(i));
            width += glyph != null ? glyph.xadvance : data.lineHeight / 2;
        }
        return width;
    }

    // Stand-in for libGDX's BitmapFont.BitmapFontData: reads the .fnt file
    // (which must exist) and keeps its line height and the glyphs its "char" lines give; no page is loaded.
    public static class BitmapFontData {
        private final Map<Character, BitmapFont.Glyph> glyphs = new HashMap<>();
        public float lineHeight;

        public BitmapFontData(FileHandle fontFile, boolean flip) {
            for (String line : fontFile.readString().split("\n")) {
                Map<String, String> values = new HashMap<>();
                for (String pair : line.trim().split("\\s+")) {
                    int equals = pair.indexOf('=');
                    if (equals > 0) {
                        values.put(pair.substring(0, equals), pair.substring(equals + 1));
                    }
                }
                if (line.startsWith("common ")) {
                    lineHeight = number(values, "lineHeight");
                } else if (line.startsWith("char ") && values.containsKey("id")) {
                    BitmapFont.Glyph glyph = new BitmapFont.Glyph();
                    glyph.xoffset = number(values, "xoffset");
                    glyph.l = number(values, "width");
                    glyph.xadvance = number(values, "xadvance");
                    // An id above 65535 wraps to a wrong char here; libGDX skips such glyphs.
                    glyphs.put((char) number(values, "id"), glyph);
                }
            }
        }

        private static int number(Map<String, String> values, String key) {
            try {
                // A non-numeric value reads as 0 here, where libGDX fails to load the font.
                return Integer.parseInt(values.getOrDefault(key, "0"));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** getGlyph, or null */
        public BitmapFont.Glyph getGlyph(char ch) {
            return glyphs.get(ch);
        }
    }

    // Stand-in for libGDX's BitmapFont.Glyph.
    public static class Glyph {
        public int xoffset;
        /** width */
        public int l;
        /** kerning */
        public byte[][] m;
        /** fixedWidth */
        public boolean n;
        public int xadvance;
    }
}
