// Stand-in for libGDX's TextureAtlas: reads the .atlas file and its page
// files (all must exist) and keeps the regions by name, each as big as the atlas says ("size" or "bounds"), else as
// its page (1x1: page art is not decoded).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

public class TextureAtlas {
    public final Array<TextureAtlas.AtlasRegion> regions = new Array<>();

    public TextureAtlas(FileHandle packFile) {
        Texture page = null;
        TextureAtlas.AtlasRegion region = null;
        boolean pageNext = true;
        for (String raw : packFile.readString().split("\n")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                pageNext = true;
                region = null;
            } else if (line.contains(":")) {
                String key = line.substring(0, line.indexOf(':')).trim();
                String[] numbers = line.substring(line.indexOf(':') + 1).split(",");
                // Only the size is read; xy, rotate, offsets, orig and index are ignored here,
                // though libGDX applies them.
                if (region != null && (key.equals("size") && numbers.length == 2
                        || key.equals("bounds") && numbers.length == 4)) {
                    region.regionWidth = Integer.parseInt(numbers[numbers.length - 2].trim());
                    region.regionHeight = Integer.parseInt(numbers[numbers.length - 1].trim());
                }
            } else if (pageNext) {
                page = new Texture(packFile.sibling(line));
                pageNext = false;
            } else {
                region = new TextureAtlas.AtlasRegion(page, line);
                regions.add(region);
            }
        }
    }

    // Stand-in for libGDX's TextureAtlas.AtlasRegion.
    public static class AtlasRegion extends TextureRegion {
        public final String name;

        public AtlasRegion(Texture page, String name) {
            super(page);
            this.name = name;
        }
    }
}
