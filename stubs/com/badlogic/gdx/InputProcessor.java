// Stand-in for libGDX's InputProcessor: what the backend hands key and touch
// input to. Screen coordinates have y pointing down.
package com.badlogic.gdx;

/**
 * Has no keyUp, keyTyped or scrolled, unlike libGDX's InputProcessor.
 */
public interface InputProcessor {
    boolean keyDown(int keyCode);

    boolean touchDown(int screenX, int screenY, int pointer, int button);

    boolean touchDragged(int screenX, int screenY, int pointer);

    boolean touchUp(int screenX, int screenY, int pointer, int button);
}
