// Stand-in for libGDX's Animation. The tree's constructor lost the frame
// duration; here each frame lasts 0.1 s.
package com.badlogic.gdx.graphics.g2d;

public class Animation {
    public static final float FRAME_DURATION = 0.1f;

    private final TextureRegion[] frames;
    /** playMode */
    public int b_3 = Animation.PlayMode.a;

    public Animation(TextureRegion[] frames) {
        this.frames = frames;
    }

    /** getKeyFrame(stateTime) */
    public TextureRegion a(float stateTime) {
        int n = frames.length;
        int index = (int) (stateTime / FRAME_DURATION);
        switch (b_3) {
            case Animation.PlayMode.b:
                index = Math.max(n - index - 1, 0);
                break;
            case Animation.PlayMode.c:
                index %= n;
                break;
            case Animation.PlayMode.d:
                index = n - index % n - 1;
                break;
            default:
                index = Math.min(n - 1, index);
                break;
        }
        return frames[index];
    }

    // Stand-in for libGDX's Animation.PlayMode (int constants in the tree).
    public static final class PlayMode {
        /** NORMAL */
        public static final int a = 0;
        /** REVERSED */
        public static final int b = 1;
        /** LOOP */
        public static final int c = 2;
        /** LOOP_REVERSED */
        public static final int d = 3;

        private PlayMode() {
        }
    }
}
