// Stand-in for libGDX's scene2d TextButton.TextButtonStyle, under the obfuscated names the tree uses.
package com.badlogic.gdx.f.a.b;

public class af extends c {
    /** font */
    public com.badlogic.gdx.graphics.g2d.e s;
    /** fontColor */
    public com.badlogic.gdx.graphics.b t;
    /** disabledFontColor (best guess) */
    public com.badlogic.gdx.graphics.b y;
}
