// Stand-in for libGDX's DelayAction, under the obfuscated name the tree uses: waits, then runs its action if any.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;

public class c extends a_2 {
    public float duration;
    public a_2 action;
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
    public void a(b_2 actor) {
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
