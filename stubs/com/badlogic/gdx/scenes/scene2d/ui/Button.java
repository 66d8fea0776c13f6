// Stand-in for libGDX's scene2d Button: a table with a style that toggles
// its checked state when clicked (see ButtonClickListener).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Button extends Table {
    public Button.ButtonStyle style;
    /** isChecked */
    public boolean a;
    /** isDisabled */
    public boolean b;

    public Button(Button.ButtonStyle style) {
        this.style = style;
        a(style.a);
        a(new ButtonClickListener(this));
        e(b(), c());
    }

    public Button(Drawable up) {
        this(styleOf(up));
    }

    public Button(Actor child, Button.ButtonStyle style) {
        this(style);
        e(child);
        e(b(), c());
    }

    private static Button.ButtonStyle styleOf(Drawable up) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.a = up;
        return style;
    }

    /** setChecked */
    public void b(boolean checked) {
        a = checked;
    }

    // Stand-in for libGDX's scene2d Button.ButtonStyle.
    public static class ButtonStyle {
        /** up */
        public Drawable a;
        /** down */
        public Drawable b;
        /** disabled (best guess) */
        public Drawable f;
    }
}
