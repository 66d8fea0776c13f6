// Stand-in for libGDX's Animation.PlayMode, under the obfuscated names the tree uses (int constants in the tree).
package com.badlogic.gdx.graphics.g2d;

public final class c {
    /** NORMAL */
    public static final int a = 0;
    /** REVERSED */
    public static final int b = 1;
    /** LOOP */
    public static final int c = 2;
    /** LOOP_REVERSED */
    public static final int d = 3;

    private c() {
    }
}
