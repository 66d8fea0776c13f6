// Stand-in for libGDX's scene2d Action.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
    protected Actor actor;

    /** act(delta): returns true once the action is done */
    public abstract boolean act(float delta);

    public void setActor(Actor actor) {
        this.actor = actor;
    }

    /** restart: lets a finished action run again (repeats and sequences call it) */
    public void restart() {
    }
}
