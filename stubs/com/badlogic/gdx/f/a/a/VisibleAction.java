// Stand-in for libGDX's VisibleAction (no name for it appears in the tree): shows or hides its actor.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;

public class VisibleAction extends a_2 {
    private final boolean visible;

    public VisibleAction(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean a(float delta) {
        if (actor != null) {
            actor.w = visible;
        }
        return true;
    }
}
