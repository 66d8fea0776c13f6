// Stand-in for libGDX's scene2d Label: keeps its text and style; its
// preferred size comes from the font's data (see BitmapFont's stand-in). getText() is for tests.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Label extends Widget {
    private String text;
    public Label.LabelStyle style;
    public boolean wrap;
    /** labelAlign */
    public int align = 8;

    public Label(CharSequence text, Label.LabelStyle style) {
        this.style = style;
        this.text = text == null ? "" : text.toString();
        setSize(prefWidth(), prefHeight());
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text.toString();
        needsLayout = true;
    }

    public String getText() {
        return text;
    }

    /** setWrap(true) */
    public void h() {
        wrap = true;
    }

    /** setAlignment(center) */
    public void p() {
        align = 1;
    }

    @Override
    public float prefWidth() {
        // Wrap and background are ignored; libGDX gives a wrapped label zero preferred width.
        return style == null || style.font == null ? 0 : style.font.textWidth(text);
    }

    @Override
    public float prefHeight() {
        return style == null || style.font == null ? 0 : style.font.data.lineHeight * text.split("\n", -1).length;
    }

    // Stand-in for libGDX's scene2d Label.LabelStyle.
    public static class LabelStyle {
        public BitmapFont font;
        public Color fontColor;
        public Drawable background;
    }
}
