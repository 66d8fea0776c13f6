// Stand-in for libGDX's ApplicationAdapter (the ApplicationListener the backend drives).
package com.badlogic.gdx;

/**
 * Has no pause or resume, unlike libGDX's ApplicationAdapter, so a listener here is never paused
 * or resumed.
 */
public abstract class ApplicationAdapter {
    public void create() {
    }

    /** resize(width, height) */
    public void resize(int width, int height) {
    }

    public void render() {
    }

    public void dispose() {
    }
}
