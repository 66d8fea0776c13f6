// Stand-in for libGDX's Interpolation.PowOut (best guess at the subclass the tree names), under the obfuscated name
// the tree uses.
package com.badlogic.gdx.math;

public class aa extends d {
    public aa(int power) {
        super(progress -> 1 - Math.pow(1 - progress, power));
    }
}
