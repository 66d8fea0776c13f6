// Stand-in for libGDX's Color: four float components compared by value.
package com.badlogic.gdx.graphics;

public class Color {
    /** CLEAR (best guess from the callers: a transparent fader and the fading end of a gradient) */
    public static final Color CLEAR = new Color(0f, 0f, 0f, 0f);
    /** BLACK (best guess from the callers) */
    public static final Color BLACK = new Color(0f, 0f, 0f, 1f);
    public static final Color WHITE = new Color(1f, 1f, 1f, 1f);

    /** r */
    public float I;
    /** g */
    public float J;
    /** b */
    public float K;
    /** a */
    public float L;

    public Color() {
    }

    /** Color(rgba8888) */
    public Color(int rgba8888) {
        I = ((rgba8888 >>> 24) & 0xff) / 255f;
        J = ((rgba8888 >>> 16) & 0xff) / 255f;
        K = ((rgba8888 >>> 8) & 0xff) / 255f;
        L = (rgba8888 & 0xff) / 255f;
    }

    public Color(Color color) {
        set(color);
    }

    public Color(float r, float g, float b, float a) {
        set(r, g, b, a);
    }

    /** set(color) */
    public Color set(Color color) {
        I = color.I;
        J = color.J;
        K = color.K;
        L = color.L;
        return this;
    }

    /** set(r, g, b, a) */
    public Color set(float r, float g, float b, float a) {
        I = r;
        J = g;
        K = b;
        L = a;
        return a();
    }

    /** clamp */
    public Color a() {
        I = Math.max(0f, Math.min(1f, I));
        J = Math.max(0f, Math.min(1f, J));
        K = Math.max(0f, Math.min(1f, K));
        L = Math.max(0f, Math.min(1f, L));
        return this;
    }

    /** toIntBits (abgr8888) */
    public int toIntBits() {
        return ((int) (255 * L) << 24) | ((int) (255 * K) << 16) | ((int) (255 * J) << 8) | (int) (255 * I);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).toIntBits() == toIntBits();
    }

    @Override
    public int hashCode() {
        // libGDX hashes each component's float bits; this stub hashes the packed bits instead.
        return toIntBits();
    }
}
