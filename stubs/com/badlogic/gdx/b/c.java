// Stand-in for libGDX's Sound, under the obfuscated names the tree uses: plays nothing, and counts the plays.
package com.badlogic.gdx.b;

public class c {
    /** For tests: how often the sound was played. */
    public int plays;

    /** play(volume): plays nothing; returns a sound id */
    public long a(float volume) {
        return ++plays;
    }
}
