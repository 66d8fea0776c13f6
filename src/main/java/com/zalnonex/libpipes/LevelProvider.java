package com.zalnonex.libpipes;

/**
 * Source of puzzle configs.
 */
public interface LevelProvider {
    /**
     * Loads a puzzle from its name at the given difficulty.
     */
    public PipeConfig loadLevel(String code, Difficulty difficulty);
}
