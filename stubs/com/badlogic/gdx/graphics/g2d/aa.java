// Stand-in for libGDX's TextureAtlas, under the obfuscated names the tree uses: reads the .atlas file and its page
// files (all must exist) and keeps the regions by name, each as big as the atlas says ("size" or "bounds"), else as
// its page (1x1: page art is not decoded).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.u;

public class aa {
    /** regions */
    public final com.badlogic.gdx.utils.a_2<ac> b = new com.badlogic.gdx.utils.a_2<>();

    public aa(FileHandle packFile) {
        u page = null;
        ac region = null;
        boolean pageNext = true;
        for (String raw : packFile.readString().split("\n")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                pageNext = true;
                region = null;
            } else if (line.contains(":")) {
                String key = line.substring(0, line.indexOf(':')).trim();
                String[] numbers = line.substring(line.indexOf(':') + 1).split(",");
                if (region != null && (key.equals("size") && numbers.length == 2
                        || key.equals("bounds") && numbers.length == 4)) {
                    region.q = Integer.parseInt(numbers[numbers.length - 2].trim());
                    region.r = Integer.parseInt(numbers[numbers.length - 1].trim());
                }
            } else if (pageNext) {
                page = new u(packFile.sibling(line));
                pageNext = false;
            } else {
                region = new ac(page, line);
                b.add(region);
            }
        }
    }
}
