// Stand-in for libGDX's scene2d TextButton: a button holding a label.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class TextButton extends Button {
    public final Label label;

    public TextButton(String text, TextButton.TextButtonStyle style) {
        super(style);
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = style.font;
        labelStyle.fontColor = style.fontColor;
        label = new Label(text, labelStyle);
        label.p();
        e(label);
        setSize(getPrefWidth(), getPrefHeight());
    }

    // Stand-in for libGDX's scene2d TextButton.TextButtonStyle.
    public static class TextButtonStyle extends Button.ButtonStyle {
        public BitmapFont font;
        public Color fontColor;
        /** disabledFontColor (best guess) */
        public Color disabledFontColor;
    }
}
