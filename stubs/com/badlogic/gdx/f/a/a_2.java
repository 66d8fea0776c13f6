// Stand-in for libGDX's scene2d Action, under the obfuscated names the tree uses.
package com.badlogic.gdx.f.a;

public abstract class a_2 {
    /** actor */
    protected b_2 actor;

    /** act(delta): returns true once the action is done */
    public abstract boolean a(float delta);

    /** setActor */
    public void a(b_2 actor) {
        this.actor = actor;
    }

    /** restart: lets a finished action run again (repeats and sequences call it) */
    public void restart() {
    }
}
