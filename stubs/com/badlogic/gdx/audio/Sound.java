// Stand-in for libGDX's Sound: plays nothing, and counts the plays.
package com.badlogic.gdx.audio;

public class Sound {
    /** For tests: how often the sound was played. */
    public int plays;

    /** play(volume): plays nothing; returns a sound id */
    public long a(float volume) {
        return ++plays;
    }
}
