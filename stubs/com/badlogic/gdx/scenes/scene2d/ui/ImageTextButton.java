// Stand-in for libGDX's scene2d ImageTextButton: a button holding an
// image (the style's checked image while checked) and a label.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ImageTextButton extends Button {
    /** label */
    public final Label d;
    /** image */
    public final Image e;
    private final ImageTextButton.ImageTextButtonStyle imageStyle;

    public ImageTextButton(String text, ImageTextButton.ImageTextButtonStyle style) {
        super(style);
        imageStyle = style;
        e = new Image(style.m);
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.a = style.s;
        labelStyle.b = style.t;
        d = new Label(text, labelStyle);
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

    // Stand-in for libGDX's scene2d ImageTextButton.ImageTextButtonStyle.
    public static class ImageTextButtonStyle extends TextButton.TextButtonStyle {
        /** imageUp */
        public Drawable m;
        /** imageChecked */
        public Drawable p;

        /** ImageTextButtonStyle(style): copies a button (or text button) style */
        public ImageTextButtonStyle(Button.ButtonStyle style) {
            a = style.a;
            b = style.b;
            f = style.f;
            if (style instanceof TextButton.TextButtonStyle) {
                s = ((TextButton.TextButtonStyle) style).s;
                t = ((TextButton.TextButtonStyle) style).t;
                y = ((TextButton.TextButtonStyle) style).y;
            }
        }
    }
}
