// Stand-in for libGDX's ApplicationAdapter (the ApplicationListener the backend drives).
package com.badlogic.gdx;

public abstract class ApplicationAdapter {
    /** create */
    public void a() {
    }

    /** resize(width, height) */
    public void a(int width, int height) {
    }

    /** render */
    public void b() {
    }

    /** dispose */
    public void c() {
    }
}
