package com.zalnonex.game.merge;

/*
 * Result of merging a state into the local state.
 */
final class LoadResult {
    /**
     * Null, if nothing needs to be saved
     */
    public final byte[] pending;
    /**
     * Local state
     */
    public final byte[] local;
    
    /**
     * local is null when no local state existed, and pending then holds the fetched state.
     */
    public LoadResult(byte[] pending, byte[] local) {
        this.pending = pending;
        this.local = local;
    }
}
