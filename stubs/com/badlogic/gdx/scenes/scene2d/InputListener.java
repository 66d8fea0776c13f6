// Stand-in for libGDX's scene2d InputListener: handle(event) calls the
// method for the event's type with coordinates in the listener's actor. A listener whose touchDown returns true gets
// that pointer's touchUp.
package com.badlogic.gdx.scenes.scene2d;

public class InputListener {
    /** touchDown(event, x, y, pointer, button) */
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }

    /** touchUp(event, x, y, pointer, button) */
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    }

    /** keyDown(event, keyCode) */
    public boolean keyDown(InputEvent event, int keyCode) {
        return false;
    }

    /** enter(pointer): a dragging pointer came over the actor */
    public void enter(int pointer) {
    }

    /** exit(pointer): a dragging pointer left the actor */
    public void exit(int pointer) {
    }

    public boolean handle(InputEvent event) {
        float[] local = event.listenerActor.stageToLocal(event.stageX, event.stageY);
        switch (event.type) {
            case InputEvent.TOUCH_DOWN:
                boolean handled = touchDown(event, local[0], local[1], event.pointer, event.button);
                if (handled && event.stage != null) {
                    event.stage.addTouchFocus(this, event.listenerActor, event.target, event.pointer);
                }
                return handled;
            case InputEvent.TOUCH_UP:
                touchUp(event, local[0], local[1], event.pointer, event.button);
                return true;
            case InputEvent.ENTER:
                enter(event.pointer);
                return false;
            case InputEvent.EXIT:
                exit(event.pointer);
                return false;
            case InputEvent.KEY_DOWN:
                return keyDown(event, event.keyCode);
            default:
                return false;
        }
    }
}
