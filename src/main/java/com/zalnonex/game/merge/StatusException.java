/*
 * Unchecked exception that keeps the code and message of a status; SnapshotClient throws it for a
 * failed open that was neither cancelled nor a conflict, and getMessage builds its text from both.
 */
package com.zalnonex.game.merge;

import com.google.android.gms.common.api.Status;

/**
 * Thrown by SnapshotClient in case it notices an unexpected status code
 *
 */
public final class StatusException extends RuntimeException {
    public final int statusCode;
    public final String statusMessage;

    public StatusException(Status status) {
        this.statusCode = status.getStatusCode();
        this.statusMessage = status.getStatusMessage();
    }

    @Override
    public final String getMessage() {
        return "Unexpected status code: " + statusCode
                + ", statusMessage: " + statusMessage;
    }

}
