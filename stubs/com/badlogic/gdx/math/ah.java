// Stand-in for libGDX's Rectangle, under the obfuscated names the tree uses (it reads only the position).
package com.badlogic.gdx.math;

public class ah {
    /** x */
    public float c;
    /** y */
    public float d;

    public ah(ah rectangle) {
        c = rectangle.c;
        d = rectangle.d;
    }
}
