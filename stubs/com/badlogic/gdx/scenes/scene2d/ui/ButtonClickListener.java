// Stand-in for the click listener libGDX's Button adds to itself: a click
// toggles the button's checked state unless the button is disabled. Added first, so it runs before the tree's own.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ButtonClickListener extends ClickListener {
    private final Button button;

    public ButtonClickListener(Button button) {
        this.button = button;
    }

    @Override
    public void clicked() {
        if (!button.isDisabled) {
            button.setChecked(!button.isChecked);
        }
    }
}
