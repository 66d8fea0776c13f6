package com.zalnonex.game.multiplayer;

import java.util.HashMap;
import java.util.Map;

/** Collects incoming message chunks until a message is complete. */
final class MessageAssembler {
    /** Chunks received so far, keyed by sender id and message id. */
    final Map pendingChunks = new HashMap();
    /** The message counter id for outgoing messages. */
    byte messageCounter;

    /**
     * Computes the concatenated payload length, or -1 if any chunk is missing.
     *
     * @param chunks
     *            the chunks to compute length of.
     * @return the concatenated payload length, or -1 if any chunk is missing.
     */
    static int assembledLength(final byte[][] chunks) {
        // Each chunk starts with a 4-byte header, so it adds its length minus 4. For example,
        // chunks of 1400 and 104 bytes give 1396 + 100 = 1496.
        int sum = 0;
        for (final byte[] chunk : chunks) {
            if (chunk == null) {
                // A null slot means that chunk has not arrived yet.
                sum = -1;
                break;
            } else {
                sum += chunk.length - 4;
            }
        }
        return sum;
    }

}
