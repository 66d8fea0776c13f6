// Stand-in for libGDX's ApplicationAdapter (the ApplicationListener the backend drives), under the obfuscated
// names the tree uses.
package com.badlogic.gdx;

public abstract class c_2 {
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
