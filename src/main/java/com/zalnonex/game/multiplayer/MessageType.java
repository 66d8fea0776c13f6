package com.zalnonex.game.multiplayer;

/** Message type ids; each is sent as (type - 1) in the chunk header. */
@SuppressWarnings({"unused" })
final class MessageType {
    // This class only carries the type constants.
    protected MessageType() {
    }

    /** Game data, passed on to {@link GameCallbacks#onMessage}. */
    public static final int TYPE_DATA = 1;
    /** Handshake message carrying the sender's settings. */
    public static final int TYPE_STATE = 2;

    // Lists every type id that is defined.
    private static final int[] VALUES = {TYPE_DATA, TYPE_STATE };
}
