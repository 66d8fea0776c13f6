// Stand-in for libGDX's Interpolation. Which curve each constant is is a
// best guess; all go from 0 to 1.
package com.badlogic.gdx.math;

import java.util.function.DoubleUnaryOperator;

public class Interpolation {
    public static final Interpolation linear = new Interpolation(progress -> progress);
    /** fade (smooth step) */
    public static final Interpolation fade = new Interpolation(progress -> progress * progress * (3 - 2 * progress));
    public static final Interpolation.PowOut pow2Out = new Interpolation.PowOut(2);

    private final DoubleUnaryOperator curve;

    protected Interpolation(DoubleUnaryOperator curve) {
        this.curve = curve;
    }

    /** apply(progress in 0..1) */
    public float apply(float progress) {
        return (float) curve.applyAsDouble(progress);
    }

    // Stand-in for libGDX's Interpolation.PowOut.
    public static class PowOut extends Interpolation {
        public PowOut(int power) {
            super(progress -> 1 - Math.pow(1 - progress, power));
        }
    }

    // Stand-in for libGDX's Interpolation.ElasticOut: overshoots and settles at 1.
    public static class ElasticOut extends Interpolation {
        public ElasticOut(float value, int power, float bounces) {
            super(progress -> progress >= 1 ? 1
                    : 1 - Math.pow(value, -power * progress) * Math.cos(progress * bounces * 2 * Math.PI));
        }
    }
}
