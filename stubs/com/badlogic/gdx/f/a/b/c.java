// Stand-in for libGDX's scene2d Button.ButtonStyle, under the obfuscated names the tree uses.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.i;

public class c {
    /** up */
    public i a;
    /** down */
    public i b;
    /** disabled (best guess) */
    public i f;
}
