// Stand-in for Play services' PendingResult: the stand-in services answer at once.
package com.google.android.gms.common.api;

public final class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /**
     * Returns at once on any thread; Play services blocks and rejects the main thread.
     */
    public R await() {
        return result;
    }

    public void setResultCallback(ResultCallback callback) {
        callback.onResult(result);
    }
}
