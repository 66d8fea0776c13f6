// Stand-in for libGDX's scene2d InputEvent. Coordinates are the stage's.
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent {
    public static final int TOUCH_DOWN = 0;
    public static final int TOUCH_UP = 1;
    public static final int ENTER = 2;
    public static final int EXIT = 3;
    public static final int KEY_DOWN = 4;

    public boolean handled;

    public final int type;
    public float stageX;
    public float stageY;
    public int pointer;
    public int button;
    public int keyCode;
    public Stage stage;
    /** The actor the event was fired at. */
    public Actor target;
    /** The actor whose listener is being told. */
    public Actor listenerActor;

    public InputEvent(int type) {
        this.type = type;
    }
}
