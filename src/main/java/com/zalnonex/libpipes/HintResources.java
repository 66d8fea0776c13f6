package com.zalnonex.libpipes;

public final class HintResources {
    // Plurals resource ID: app:plurals/hints
    public static final int hints;
    static {
        // Assigned in a static block, so it is not a compile-time constant and is read at run
        // time.
        hints = R.plurals.hints;
    }
}
