// Stand-in for libGDX's ShapeRenderer.ShapeType, under the obfuscated name the tree uses.
package com.badlogic.gdx.graphics.glutils;

public enum s {
    Line,
    Filled
}
