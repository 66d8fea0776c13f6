// Stand-in for libGDX's scene2d TextButton, under the obfuscated names the tree uses: a button holding a label.
package com.badlogic.gdx.f.a.b;

public class ae extends a {
    /** label */
    public final i d;

    public ae(String text, af style) {
        super(style);
        j labelStyle = new j();
        labelStyle.a = style.s;
        labelStyle.b = style.t;
        d = new i(text, labelStyle);
        d.p();
        e(d);
        e(b(), c());
    }
}
