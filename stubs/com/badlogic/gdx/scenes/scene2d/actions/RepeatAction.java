// Stand-in for libGDX's RepeatAction (forever): restarts its action each
// time it finishes, at most once per act; never done.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class RepeatAction extends Action {
    public Action action;

    @Override
    public boolean act(float delta) {
        if (actor == null) {
            return true;
        }
        // This always repeats forever; libGDX's takes a repeat count.
        if (action.act(delta)) {
            action.restart();
        }
        return false;
    }

    @Override
    public void setActor(Actor actor) {
        super.setActor(actor);
        if (action != null) {
            action.setActor(actor);
        }
    }

    @Override
    public void restart() {
        action.restart();
    }
}
