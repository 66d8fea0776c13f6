// Stand-in for libGDX's GL20 (its methods keep their GL names in the tree): every call does nothing.
package com.badlogic.gdx.graphics;

/**
 * GL20 is an interface in libGDX; here it is a class.
 */
public class GL20 {
    public void glClear(int mask) {
    }

    public void glClearColor(float red, float green, float blue, float alpha) {
    }

    public void glBlendFunc(int sfactor, int dfactor) {
    }

    public void glEnable(int cap) {
    }
}
