// Stand-in for libGDX's Disposable, under the obfuscated names the tree uses.
package com.badlogic.gdx.utils;

public interface i {
    /** dispose */
    void a();
}
