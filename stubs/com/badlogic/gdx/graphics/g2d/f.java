// Stand-in for libGDX's BitmapFont.BitmapFontData, under the obfuscated names the tree uses: reads the .fnt file
// (which must exist) and keeps its line height and the glyphs its "char" lines give; no page is loaded.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import java.util.HashMap;
import java.util.Map;

public class f {
    private final Map<Character, g> glyphs = new HashMap<>();
    public float lineHeight;

    public f(FileHandle fontFile, boolean flip) {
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
                g glyph = new g();
                glyph.j = number(values, "xoffset");
                glyph.l = number(values, "width");
                glyph.xadvance = number(values, "xadvance");
                glyphs.put((char) number(values, "id"), glyph);
            }
        }
    }

    private static int number(Map<String, String> values, String key) {
        try {
            return Integer.parseInt(values.getOrDefault(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** getGlyph, or null */
    public g a(char ch) {
        return glyphs.get(ch);
    }
}
