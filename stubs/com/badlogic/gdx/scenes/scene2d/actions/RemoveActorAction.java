// Stand-in for libGDX's RemoveActorAction: takes its actor off its parent.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class RemoveActorAction extends Action {
    private boolean removed;

    @Override
    public boolean act(float delta) {
        if (!removed && actor != null) {
            removed = true;
            actor.remove();
        }
        return true;
    }

    @Override
    public void restart() {
        removed = false;
    }
}
