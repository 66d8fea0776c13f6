// Stand-in for libGDX's scene2d Button: a table with a style that toggles
// its checked state when clicked (see ButtonClickListener).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Button extends Table {
    public Button.ButtonStyle style;
    public boolean isChecked;
    public boolean isDisabled;

    public Button(Button.ButtonStyle style) {
        this.style = style;
        setBackground(style.up);
        a(new ButtonClickListener(this));
        setSize(getPrefWidth(), getPrefHeight());
    }

    public Button(Drawable up) {
        this(styleOf(up));
    }

    public Button(Actor child, Button.ButtonStyle style) {
        this(style);
        e(child);
        setSize(getPrefWidth(), getPrefHeight());
    }

    private static Button.ButtonStyle styleOf(Drawable up) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = up;
        return style;
    }

    public void setChecked(boolean checked) {
        // Fires no ChangeEvent, unlike libGDX.
        isChecked = checked;
    }

    // Stand-in for libGDX's scene2d Button.ButtonStyle.
    public static class ButtonStyle {
        public Drawable up;
        public Drawable down;
        /** disabled (best guess) */
        public Drawable disabled;
    }
}
