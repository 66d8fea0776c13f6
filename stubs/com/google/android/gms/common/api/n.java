// Stand-in for Play services' GoogleApiClient, under the obfuscated names the tree uses: connecting calls the
// connection callbacks back at once; it succeeds unless a test's own call makes connections fail. Each client
// signs in as its own player.
package com.google.android.gms.common.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class n {
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private static int players;
    private static int connectError;

    public final String playerId;
    private final ConnectionCallbacks callbacks;
    private final OnConnectionFailedListener failedListener;
    private boolean connected;

    n(ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        synchronized (n.class) {
            playerId = "player" + ++players;
        }
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    /** For tests: connections fail with this error code from now on; 0 lets them succeed again. */
    public static synchronized void failConnections(int errorCode) {
        connectError = errorCode;
    }

    /** isConnected */
    public boolean d() {
        return connected;
    }

    /** connect */
    public void b() {
        int error;
        synchronized (n.class) {
            error = connectError;
        }
        if (error != 0) {
            failedListener.onConnectionFailed(new ConnectionResult(error));
        } else {
            connected = true;
            callbacks.onConnected(null);
        }
    }

    /** disconnect */
    public void c() {
        connected = false;
    }
}
