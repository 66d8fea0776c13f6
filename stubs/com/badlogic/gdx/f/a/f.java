// Stand-in for libGDX's scene2d InputEvent, under the obfuscated names the tree uses. Coordinates are the stage's.
package com.badlogic.gdx.f.a;

public class f {
    public static final int TOUCH_DOWN = 0;
    public static final int TOUCH_UP = 1;
    public static final int ENTER = 2;
    public static final int EXIT = 3;
    public static final int KEY_DOWN = 4;

    /** handled */
    public boolean g;

    public final int type;
    public float stageX;
    public float stageY;
    public int pointer;
    public int button;
    public int keyCode;
    public j stage;
    /** The actor the event was fired at. */
    public b_2 target;
    /** The actor whose listener is being told. */
    public b_2 listenerActor;

    public f(int type) {
        this.type = type;
    }
}
