// Stand-in for libGDX's ClickListener, under the obfuscated names the tree uses (the tree's listeners override a
// no-arg clicked, a()): a touch that goes down on the actor and comes up over it (borders included) is a click.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.f.a.h;

public class e extends h {
    private boolean pressed;

    /** clicked */
    public void a() {
    }

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        pressed = true;
        return true;
    }

    @Override
    public void b(f event, float x, float y, int pointer, int button) {
        b_2 actor = event.listenerActor;
        boolean clicked = pressed && x >= 0 && x <= actor.A && y >= 0 && y <= actor.B;
        pressed = false;
        if (clicked) {
            a();
        }
    }
}
