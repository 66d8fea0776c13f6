// Stand-in for libGDX's RunnableAction (no name for it appears in the tree): runs its runnable once.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;

public class RunnableAction extends a_2 {
    private final Runnable runnable;
    private boolean ran;

    public RunnableAction(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public boolean a(float delta) {
        if (!ran) {
            ran = true;
            runnable.run();
        }
        return true;
    }

    @Override
    public void restart() {
        ran = false;
    }
}
