// Stand-in for libGDX's ParallelAction: runs its actions together; done
// when all are.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import java.util.ArrayList;
import java.util.List;

public class ParallelAction extends Action {
    protected final List<Action> actions = new ArrayList<>();
    private final List<Action> finished = new ArrayList<>();

    /** addAction */
    public void a(Action action) {
        actions.add(action);
        action.setActor(actor);
    }

    @Override
    public boolean act(float delta) {
        for (Action action : new ArrayList<>(actions)) {
            if (actor == null) {
                return true;
            }
            // An action whose actor was cleared still runs here; libGDX counts it as done.
            if (!finished.contains(action) && action.act(delta)) {
                finished.add(action);
            }
        }
        return finished.size() >= actions.size();
    }

    @Override
    public void setActor(Actor actor) {
        super.setActor(actor);
        for (Action action : actions) {
            action.setActor(actor);
        }
    }

    @Override
    public void restart() {
        finished.clear();
        for (Action action : actions) {
            action.restart();
        }
    }
}
