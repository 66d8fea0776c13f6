package com.zalnonex.game.merge;

/**
 * Thrown when a state has a newer version than the merger supports
 */
public final class ConflictException extends Exception {
    public final boolean notifyUser;

    /**
     * This is the only constructor, so notifyUser is always true and the update toast is shown.
     */
    public ConflictException() {
        this.notifyUser = true;
    }
}
