package com.zalnonex.game.merge;

/**
 * strategy to merge two objects.
 *
 */
public interface Merger {
    /**
     * Implementations may throw ConflictException when a version is newer than they support.
     */
    public Object merge(Object arg1, Object arg2)
    throws ConflictException;
}
