// Stand-in for Play services' PendingResult: the stand-in services answer at once.
package com.google.android.gms.common.api;

public final class PendingResult<R extends w> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /** await */
    public R a() {
        return result;
    }

    /** setResultCallback */
    public void a(x callback) {
        callback.a(result);
    }
}
