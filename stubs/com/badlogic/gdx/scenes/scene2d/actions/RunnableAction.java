// Stand-in for libGDX's RunnableAction: runs its runnable once.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class RunnableAction extends Action {
    private final Runnable runnable;
    private boolean ran;

    public RunnableAction(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public boolean act(float delta) {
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
