// Stand-in for libGDX's scene2d Button, under the obfuscated names the tree uses: a table with a style that toggles
// its checked state when clicked (see ButtonClickListener).
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.c.i;

public class a extends w {
    public c style;
    /** isChecked */
    public boolean a;
    /** isDisabled */
    public boolean b;

    public a(c style) {
        this.style = style;
        a(style.a);
        a(new ButtonClickListener(this));
        e(b(), c());
    }

    public a(i up) {
        this(styleOf(up));
    }

    public a(b_2 child, c style) {
        this(style);
        e(child);
        e(b(), c());
    }

    private static c styleOf(i up) {
        c style = new c();
        style.a = up;
        return style;
    }

    /** setChecked */
    public void b(boolean checked) {
        a = checked;
    }
}
