package com.zalnonex.game.merge;

import java.io.IOException;

/**
 * Thrown when a snapshot operation was cancelled or the client disconnected.
 */
public final class CancelledException extends IOException {
    /**
     * Being an IOException, it is also caught by any catch (IOException) block, as in
     * SaveRunnable.
     */
    public CancelledException(String message) {
        super(message);
    }
}
