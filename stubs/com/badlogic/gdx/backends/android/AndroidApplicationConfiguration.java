// Stand-in for libGDX's AndroidApplicationConfiguration. The stand-in
// backend keeps the flags and reads none of them.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    /** a configuration flag the tree turns off (useAccelerometer/useCompass/useWakelock-like; unsure which) */
    public boolean h = true;
    /** a configuration flag the tree turns off */
    public boolean j = true;
    /** a configuration flag the tree turns off */
    public boolean r = true;
}
