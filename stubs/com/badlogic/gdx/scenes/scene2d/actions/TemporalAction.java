// Stand-in for libGDX's TemporalAction: moves from a start to an end over its
// duration, through its interpolation when one is given.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.math.Interpolation;

public abstract class TemporalAction extends Action {
    /** duration (seconds) */
    public float duration;
    /** interpolation, or null for linear */
    public Interpolation interpolation;
    private float time;
    private boolean began;
    private boolean complete;

    @Override
    public boolean act(float delta) {
        if (complete || actor == null) {
            return true;
        }
        if (!began) {
            begin();
            began = true;
        }
        time += delta;
        complete = time >= duration;
        float percent = complete ? 1 : time / duration;
        // There is no reverse or end() hook, unlike libGDX.
        update(interpolation == null ? percent : interpolation.apply(percent));
        return complete;
    }

    @Override
    public void restart() {
        time = 0;
        began = false;
        complete = false;
    }

    protected void begin() {
    }

    protected abstract void update(float percent);
}
