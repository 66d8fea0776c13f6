// Stand-in for libGDX's Value.Fixed, under the obfuscated name the tree uses.
package com.badlogic.gdx.f.a.b;

public class an {
    public final float value;

    public an(float value) {
        this.value = value;
    }
}
