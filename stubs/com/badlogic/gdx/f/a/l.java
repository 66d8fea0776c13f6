// Stand-in for libGDX's scene2d Touchable, under the obfuscated names the tree uses.
package com.badlogic.gdx.f.a;

public enum l {
    /** enabled */
    a,
    /** disabled */
    b
}
