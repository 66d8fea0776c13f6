package com.zalnonex.game.multiplayer;

/** A reassembled message: its type byte and its payload. */
public final class ParsedMessage {
    /**
     * Only type and payload are kept. type holds the header byte, which is the type id minus 1.
     */
    private ParsedMessage(final byte theType, final byte[] thePayload) {
        type = theType;
        payload = thePayload;
    }

    /**
     * Creates a reassembled message.
     *
     * @param theType
     *            the type byte from the chunk header.
     * @param thePayload
     *            the message body.
     * @param dummy
     *            unused.
     */
    ParsedMessage(final byte theType, final byte[] thePayload, final byte dummy) {
        // The extra byte is ignored.
        this(theType, thePayload);
    }

    /** The type of the entire message. */
    public final byte type;
    /** The message's actual content as a byte array. */
    public final byte[] payload;
}
