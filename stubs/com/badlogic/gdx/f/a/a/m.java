// Stand-in for libGDX's SequenceAction, under the obfuscated name the tree uses: runs its actions one after another.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;

public class m extends f {
    private int index;

    @Override
    public boolean a(float delta) {
        while (index < actions.size()) {
            if (actor == null) {
                return true;
            }
            if (!actions.get(index).a(delta)) {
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
