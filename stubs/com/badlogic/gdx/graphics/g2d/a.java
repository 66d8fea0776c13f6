// Stand-in for libGDX's Animation, under the obfuscated names the tree uses. The tree's constructor lost the frame
// duration; here each frame lasts 0.1 s.
package com.badlogic.gdx.graphics.g2d;

public class a {
    public static final float FRAME_DURATION = 0.1f;

    private final ah[] frames;
    /** playMode */
    public int b_3 = c.a;

    public a(ah[] frames) {
        this.frames = frames;
    }

    /** getKeyFrame(stateTime) */
    public ah a(float stateTime) {
        int n = frames.length;
        int index = (int) (stateTime / FRAME_DURATION);
        switch (b_3) {
            case c.b:
                index = Math.max(n - index - 1, 0);
                break;
            case c.c:
                index %= n;
                break;
            case c.d:
                index = n - index % n - 1;
                break;
            default:
                index = Math.min(n - 1, index);
                break;
        }
        return frames[index];
    }
}
