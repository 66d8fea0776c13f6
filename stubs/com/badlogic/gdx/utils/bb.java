// Stand-in for libGDX's Scaling, under the obfuscated name the tree uses.
package com.badlogic.gdx.utils;

public enum bb {
    fit,
    fill
}
