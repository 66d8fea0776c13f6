package com.zalnonex.libpipes;

/**
 * Difficulty of a level.
 */
public enum Difficulty {
    /**
     * Ordinals follow declaration order: EASY is 0 and INSANE is 3.
     */
    EASY, MEDIUM, HARD, INSANE
}
