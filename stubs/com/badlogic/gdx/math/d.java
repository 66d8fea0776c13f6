// Stand-in for libGDX's Interpolation, under the obfuscated names the tree uses. Which curve each constant is is a
// best guess; all go from 0 to 1.
package com.badlogic.gdx.math;

import java.util.function.DoubleUnaryOperator;

public class d {
    /** linear */
    public static final d a = new d(progress -> progress);
    /** fade (smooth step) */
    public static final d c = new d(progress -> progress * progress * (3 - 2 * progress));
    /** pow2Out */
    public static final aa F = new aa(2);

    private final DoubleUnaryOperator curve;

    protected d(DoubleUnaryOperator curve) {
        this.curve = curve;
    }

    /** apply(progress in 0..1) */
    public float apply(float progress) {
        return (float) curve.applyAsDouble(progress);
    }
}
