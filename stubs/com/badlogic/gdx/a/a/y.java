// Stand-in for libGDX's TextureLoader.TextureParameter, under the obfuscated names the tree uses.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.graphics.w;

public class y {
    /** minFilter */
    public w f;
    /** magFilter */
    public w g;
}
