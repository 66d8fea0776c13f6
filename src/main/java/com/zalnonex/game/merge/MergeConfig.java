package com.zalnonex.game.merge;

/**
 * Config object for CounterState to configure merging
 */
public final class MergeConfig {
    public final int initialValue;
    public final MergeStrategy strategy;

    /**
     * A negative initialValue is stored as a limit. See CounterState.initialEntry.
     */
    public MergeConfig(int initialValue, MergeStrategy strategy) {
        this.initialValue = initialValue;
        this.strategy = strategy;
    }
}
