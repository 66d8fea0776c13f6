// Stand-in for libGDX's scene2d ImageTextButton.ImageTextButtonStyle, under the obfuscated names the tree uses.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.i;

public class h extends af {
    /** imageUp */
    public i m;
    /** imageChecked */
    public i p;

    /** ImageTextButtonStyle(style): copies a button (or text button) style */
    public h(c style) {
        a = style.a;
        b = style.b;
        f = style.f;
        if (style instanceof af) {
            s = ((af) style).s;
            t = ((af) style).t;
            y = ((af) style).y;
        }
    }
}
