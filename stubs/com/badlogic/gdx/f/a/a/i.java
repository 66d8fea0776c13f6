// Stand-in for libGDX's RepeatAction (forever), under the obfuscated name the tree uses: restarts its action each
// time it finishes, at most once per act; never done.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;

public class i extends a_2 {
    public a_2 action;

    @Override
    public boolean a(float delta) {
        if (actor == null) {
            return true;
        }
        if (action.a(delta)) {
            action.restart();
        }
        return false;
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
        action.restart();
    }
}
