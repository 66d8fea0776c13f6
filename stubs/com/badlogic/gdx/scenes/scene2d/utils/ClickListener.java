// Stand-in for libGDX's ClickListener (the tree's listeners override a
// no-arg clicked, a()): a touch that goes down on the actor and comes up over it (borders included) is a click.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class ClickListener extends InputListener {
    private boolean pressed;

    /** clicked */
    public void a() {
    }

    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        pressed = true;
        return true;
    }

    @Override
    public void b(InputEvent event, float x, float y, int pointer, int button) {
        Actor actor = event.listenerActor;
        boolean clicked = pressed && x >= 0 && x <= actor.A && y >= 0 && y <= actor.B;
        pressed = false;
        if (clicked) {
            a();
        }
    }
}
