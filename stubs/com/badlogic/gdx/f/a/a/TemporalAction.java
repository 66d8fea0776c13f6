// Stand-in for libGDX's TemporalAction (no name for it appears in the tree): moves from a start to an end over its
// duration, through its interpolation when one is given.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.math.d;

public abstract class TemporalAction extends a_2 {
    /** duration (seconds) */
    public float h;
    /** interpolation, or null for linear */
    public d i;
    private float time;
    private boolean began;
    private boolean complete;

    @Override
    public boolean a(float delta) {
        if (complete || actor == null) {
            return true;
        }
        if (!began) {
            begin();
            began = true;
        }
        time += delta;
        complete = time >= h;
        float percent = complete ? 1 : time / h;
        update(i == null ? percent : i.apply(percent));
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
