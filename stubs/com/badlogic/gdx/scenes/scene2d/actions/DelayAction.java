// Stand-in for libGDX's DelayAction: waits, then runs its action if any.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class DelayAction extends Action {
    public float duration;
    public Action action;
    private float time;

    @Override
    public boolean a(float delta) {
        if (time < duration) {
            time += delta;
            if (time < duration) {
                return false;
            }
            delta = time - duration;
        }
        return action == null || action.a(delta);
    }

    @Override
    public void a(Actor actor) {
        super.a(actor);
        if (action != null) {
            action.a(actor);
        }
    }

    @Override
    public void restart() {
        time = 0;
        if (action != null) {
            action.restart();
        }
    }
}
