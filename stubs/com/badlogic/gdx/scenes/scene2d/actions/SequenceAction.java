// Stand-in for libGDX's SequenceAction: runs its actions one after another.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class SequenceAction extends ParallelAction {
    private int index;

    @Override
    public boolean act(float delta) {
        // Unlike libGDX, later actions start in this same act, with zero delta.
        while (index < actions.size()) {
            if (actor == null) {
                return true;
            }
            if (!actions.get(index).act(delta)) {
                return false;
            }
            index++;
            delta = 0;
        }
        return true;
    }

    @Override
    public void restart() {
        super.restart();
        index = 0;
    }
}
