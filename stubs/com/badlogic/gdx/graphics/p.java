// Stand-in for libGDX's Pixmap.Format, under the obfuscated name the tree uses.
package com.badlogic.gdx.graphics;

public enum p {
    RGBA8888
}
