// Stand-in for libGDX's BitmapFont.Glyph, under the obfuscated names the tree uses.
package com.badlogic.gdx.graphics.g2d;

public class g {
    /** xoffset */
    public int j;
    /** width */
    public int l;
    /** kerning */
    public byte[][] m;
    /** fixedWidth */
    public boolean n;
    public int xadvance;
}
