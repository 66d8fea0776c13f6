// Stand-in for libGDX's scene2d ImageTextButton, under the obfuscated names the tree uses: a button holding an
// image (the style's checked image while checked) and a label.
package com.badlogic.gdx.f.a.b;

public class g extends a {
    /** label */
    public final i d;
    /** image */
    public final f e;
    private final h imageStyle;

    public g(String text, h style) {
        super(style);
        imageStyle = style;
        e = new f(style.m);
        j labelStyle = new j();
        labelStyle.a = style.s;
        labelStyle.b = style.t;
        d = new i(text, labelStyle);
        e(e);
        e(d);
        e(b(), c());
    }

    /** setText */
    public void a(CharSequence text) {
        d.a(text);
    }

    @Override
    public void b(boolean checked) {
        super.b(checked);
        e.a(checked && imageStyle.p != null ? imageStyle.p : imageStyle.m);
    }
}
