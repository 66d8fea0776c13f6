// Stand-in for libGDX's ParallelAction, under the obfuscated name the tree uses: runs its actions together; done
// when all are.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;
import java.util.ArrayList;
import java.util.List;

public class f extends a_2 {
    protected final List<a_2> actions = new ArrayList<>();
    private final List<a_2> finished = new ArrayList<>();

    /** addAction */
    public void a(a_2 action) {
        actions.add(action);
        action.a(actor);
    }

    @Override
    public boolean a(float delta) {
        for (a_2 action : new ArrayList<>(actions)) {
            if (actor == null) {
                return true;
            }
            if (!finished.contains(action) && action.a(delta)) {
                finished.add(action);
            }
        }
        return finished.size() >= actions.size();
    }

    @Override
    public void a(b_2 actor) {
        super.a(actor);
        for (a_2 action : actions) {
            action.a(actor);
        }
    }

    @Override
    public void restart() {
        finished.clear();
        for (a_2 action : actions) {
            action.restart();
        }
    }
}
