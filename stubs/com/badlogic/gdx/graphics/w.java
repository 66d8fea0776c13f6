// Stand-in for libGDX's Texture.TextureFilter, under the obfuscated name the tree uses.
package com.badlogic.gdx.graphics;

public enum w {
    Linear
}
