// Stand-in for libGDX's Sound, under the obfuscated names the tree uses: plays nothing.
package com.badlogic.gdx.b;

public class c {
    /** play(volume): plays nothing; returns a sound id */
    public long a(float volume) {
        return 0;
    }
}
