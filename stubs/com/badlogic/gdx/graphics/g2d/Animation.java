// Stand-in for libGDX's Animation. The tree's constructor lost the frame
// duration; here each frame lasts 0.1 s.
package com.badlogic.gdx.graphics.g2d;

public class Animation {
    public static final float FRAME_DURATION = 0.1f;

    private final TextureRegion[] frames;
    public int playMode = Animation.PlayMode.NORMAL;

    public Animation(TextureRegion[] frames) {
        this.frames = frames;
    }

    /** getKeyFrame(stateTime) */
    public TextureRegion getKeyFrame(float stateTime) {
        int n = frames.length;
        int index = (int) (stateTime / FRAME_DURATION);
        switch (playMode) {
            case Animation.PlayMode.REVERSED:
                index = Math.max(n - index - 1, 0);
                break;
            case Animation.PlayMode.LOOP:
                index %= n;
                break;
            case Animation.PlayMode.LOOP_REVERSED:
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
        /**
         * libGDX's PlayMode is an enum and also has LOOP_PINGPONG and LOOP_RANDOM.
         */
        public static final int NORMAL = 0;
        public static final int REVERSED = 1;
        public static final int LOOP = 2;
        public static final int LOOP_REVERSED = 3;

        private PlayMode() {
        }
    }
}
