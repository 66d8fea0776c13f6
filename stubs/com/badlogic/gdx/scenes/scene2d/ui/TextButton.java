// Stand-in for libGDX's scene2d TextButton: a button holding a label.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class TextButton extends Button {
    /** label */
    public final Label d;

    public TextButton(String text, TextButton.TextButtonStyle style) {
        super(style);
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.a = style.s;
        labelStyle.b = style.t;
        d = new Label(text, labelStyle);
        d.p();
        e(d);
        e(b(), c());
    }

    // Stand-in for libGDX's scene2d TextButton.TextButtonStyle.
    public static class TextButtonStyle extends Button.ButtonStyle {
        /** font */
        public BitmapFont s;
        /** fontColor */
        public Color t;
        /** disabledFontColor (best guess) */
        public Color y;
    }
}
