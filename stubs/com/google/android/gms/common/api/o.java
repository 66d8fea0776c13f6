// Stand-in for Play services' GoogleApiClient.Builder, under the obfuscated names the tree uses.
package com.google.android.gms.common.api;

import android.content.Context;

public final class o {
    private final n.ConnectionCallbacks callbacks;
    private final n.OnConnectionFailedListener failedListener;

    public o(Context context, n.ConnectionCallbacks callbacks, n.OnConnectionFailedListener failedListener) {
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    /** addApi */
    public o a(Api api, Object options) {
        return this;
    }

    /** addApi */
    public o a(Api api) {
        return this;
    }

    /** addScope */
    public o a(Scope scope) {
        return this;
    }

    /** build */
    public n b() {
        return new n(callbacks, failedListener);
    }
}
