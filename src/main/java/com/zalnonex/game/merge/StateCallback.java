package com.zalnonex.game.merge;

/**
 * Callback triggered on success or error of any state operation.
 *
 */
public interface StateCallback {
    public void onError();
    /**
     * state is null when no local state has been saved yet.
     */
    public void onSuccess(Object state);
}
