// Stand-in for libGDX's ClickListener (the tree's listeners override a
// no-arg clicked, a()): a touch that goes down on the actor and comes up over it (borders included) is a click.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class ClickListener extends InputListener {
    private boolean pressed;

    public void clicked() {
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        pressed = true;
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        Actor actor = event.listenerActor;
        // libGDX also accepts releases within tapSquareSize of the press.
        boolean clicked = pressed && x >= 0 && x <= actor.width && y >= 0 && y <= actor.height;
        pressed = false;
        if (clicked) {
            clicked();
        }
    }
}
