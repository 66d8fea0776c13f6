// Stand-in for the click listener libGDX's Button adds to itself (no name for it appears in the tree): a click
// toggles the button's checked state unless the button is disabled. Added first, so it runs before the tree's own.
package com.badlogic.gdx.f.a.b;

public class ButtonClickListener extends com.badlogic.gdx.f.a.c.e {
    private final a button;

    public ButtonClickListener(a button) {
        this.button = button;
    }

    @Override
    public void a() {
        if (!button.b) {
            button.b(!button.a);
        }
    }
}
