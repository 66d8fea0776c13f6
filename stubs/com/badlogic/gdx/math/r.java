// Stand-in for libGDX's Interpolation.ElasticOut (best guess from its arguments), under the obfuscated name the tree
// uses: overshoots and settles at 1.
package com.badlogic.gdx.math;

public class r extends d {
    public r(float value, int power, float bounces) {
        super(progress -> progress >= 1 ? 1
                : 1 - Math.pow(value, -power * progress) * Math.cos(progress * bounces * 2 * Math.PI));
    }
}
