// Stand-in for libGDX's scene2d Touchable.
package com.badlogic.gdx.scenes.scene2d;

/**
 * libGDX also has childrenOnly.
 */
public enum Touchable {
    /** enabled */
    a,
    /** disabled */
    b
}
