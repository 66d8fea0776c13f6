package com.zalnonex.game.merge;

import cmn.DeviceUtils;

import com.google.b.y;

/**
 * Base class for a storage system, where the state is persisted.
 * Subclasses can use the delivery methods of this class for callbacks.
 */
public abstract class StateStore {

    public abstract void load(StateCallback callback);

    /**
     * Results go through DeviceUtils.post rather than a direct callback call, for success and for
     * error alike.
     */
    protected final void deliverState(
            final StateCallback callback, final y state) {
        DeviceUtils.post(new SuccessRunnable(this, callback, state));
    }

    protected final void deliverError(
            final StateCallback callback, final Exception e) {
        DeviceUtils.post(new FailureRunnable(this, callback, e));
    }
    
    public abstract void save(y data, StateCallback callback);
}
