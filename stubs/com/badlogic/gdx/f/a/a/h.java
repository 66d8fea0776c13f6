// Stand-in for libGDX's RemoveActorAction, under the obfuscated name the tree uses: takes its actor off its parent.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;

public class h extends a_2 {
    private boolean removed;

    @Override
    public boolean a(float delta) {
        if (!removed && actor != null) {
            removed = true;
            actor.i();
        }
        return true;
    }

    @Override
    public void restart() {
        removed = false;
    }
}
