// Stand-in for libGDX's scene2d Label.LabelStyle, under the obfuscated names the tree uses.
package com.badlogic.gdx.f.a.b;

public class j {
    /** font */
    public com.badlogic.gdx.graphics.g2d.e a;
    /** fontColor */
    public com.badlogic.gdx.graphics.b b;
    /** background */
    public com.badlogic.gdx.f.a.c.i c;
}
