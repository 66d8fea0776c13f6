// Stand-in for Play services' GoogleApiClient: connecting calls the connection callbacks back at once; it succeeds
// unless a test's own call makes connections fail. Each client signs in as its own player.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class GoogleApiClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final ConnectionCallbacks callbacks;
        private final OnConnectionFailedListener failedListener;

        public Builder(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
            this.callbacks = callbacks;
            this.failedListener = failedListener;
        }

        /**
         * Ignores the API and its options, as the other addApi and addScope ignore theirs; Play
         * services keeps them for the connection.
         */
        public Builder addApi(Api api, Object options) {
            return this;
        }

        public Builder addApi(Api api) {
            return this;
        }

        public Builder addScope(Scope scope) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(callbacks, failedListener);
        }
    }

    private static int players;
    private static int connectError;

    public final String playerId;
    private final ConnectionCallbacks callbacks;
    private final OnConnectionFailedListener failedListener;
    private boolean connected;

    GoogleApiClient(ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        synchronized (GoogleApiClient.class) {
            playerId = "player" + ++players;
        }
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    /** For tests: connections fail with this error code from now on; 0 lets them succeed again. */
    public static synchronized void failConnections(int errorCode) {
        connectError = errorCode;
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        int error;
        synchronized (GoogleApiClient.class) {
            error = connectError;
        }
        if (error != 0) {
            failedListener.onConnectionFailed(new ConnectionResult(error));
        } else {
            connected = true;
            // Runs on the caller's thread before connect() returns; Play services calls back
            // later, asynchronously.
            callbacks.onConnected(null);
        }
    }

    public void disconnect() {
        connected = false;
    }
}
