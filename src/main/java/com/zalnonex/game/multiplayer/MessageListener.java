/*
 * Rebuilds each incoming real-time message from its chunks and then acts on it. Chunks are held in
 * the session's MessageAssembler under a key made from the sender id and the message id. Once
 * every slot is filled, the payloads are joined and the entry is removed. A settings message
 * records the sender's flag and name in RoomData and reruns the handshake check. A data message
 * goes to the game callbacks.
 */
package com.zalnonex.game.multiplayer;

import com.zalnonex.game.message.SettingsMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.b.t;

/** Reassembles incoming chunks and dispatches complete messages. */
final class MessageListener implements RealTimeMessageReceivedListener {
    /** The session this listener belongs to. */
    final MultiplayerSession owner;

    /**
     * Creates the listener.
     *
     * @param theOwner
     *            the session this listener belongs to.
     */
    MessageListener(final MultiplayerSession theOwner) {
        owner = theOwner;
    }

    @Override
    public void onRealTimeMessageReceived(final RealTimeMessage message) {
        // Nothing is stored while the session is idle, cancelled or leaving, so the buffers that
        // reset clears stay empty.
        if (!(owner.state == RoomState.IDLE || owner.state == RoomState.CANCELED || owner.state == RoomState.LEAVING)) {
            final MessageAssembler assembler = owner.messageBuffers;
            final byte[] data = message.getMessageData();
            // Anything shorter than the four-byte header carries no chunk and is dropped.
            if (data == null || data.length < 4) {
                return;
            }
            // Header: message id, chunk index, chunk count, type
            final String key = message.getSenderParticipantId() + " " + (int) data[0];
            final byte chunkIndex = data[1];
            final byte chunkCount = data[2];
            final byte type = data[3];
            // Rejects headers that cannot index a chunk array, such as index 3 with count 3, or a
            // count of zero or less.
            if (chunkCount <= 0 || chunkIndex < 0 || chunkIndex >= chunkCount) {
                return;
            }
            byte[][] chunks = (byte[][]) assembler.pendingChunks.get(key);
            if (chunks == null) {
                chunks = new byte[chunkCount][];
                assembler.pendingChunks.put(key, chunks);
            } else if (chunks.length != chunkCount) {
                return;
            }
            // A repeated chunk overwrites its slot.
            chunks[chunkIndex] = data;
            final int length = MessageAssembler.assembledLength(chunks);
            final ParsedMessage m;
            // A result of -1 means some slot is still null, and the partial array stays in the map
            // for later chunks.
            if (length < 0) {
                m = null;
            } else {
                // Example: chunks of 1400 and 504 bytes give a payload of 1396 + 500 = 1896 bytes,
                // copied in index order from just past each 4-byte header.
                assembler.pendingChunks.remove(key);
                final byte[] payload = new byte[length];
                int offset = 0;
                for (final byte[] chunk : chunks) {
                    final int size = chunk.length - 4;
                    System.arraycopy(chunk, 4, payload, offset, size);
                    offset += size;
                }
                m = new ParsedMessage(type, payload, (byte) 0);
            }
            if (m != null) {
                // Types arrive as (type - 1), so 1 is a settings message and 0 is game data. Any
                // other value is ignored.
                if (m.type == MessageType.TYPE_STATE - 1) {
                    SettingsMessage s;
                    try {
                        // If parseFrom throws, the stack trace is printed and RoomData is left
                        // untouched.
                        s = SettingsMessage.parseFrom(m.payload);
                    } catch (t e) {
                        e.printStackTrace();
                        return;
                    }
                    final RoomData roomData = owner.roomData;
                    final boolean isEnabled = s.isEnabled();
                    roomData.playerReady.put(message.getSenderParticipantId(), isEnabled);

                    final String name = message.getSenderParticipantId();
                    final String playerName = s.getName();
                    roomData.playerValues.put(name, playerName);
                    // Recording this sender may complete the set of replies, so the handshake is
                    // checked again now.
                    owner.checkHandshake();
                } else {
                    if (m.type == MessageType.TYPE_DATA - 1) {
                        owner.callbacks.onMessage(m.payload, message.getSenderParticipantId());
                    }
                }
            }
        }
    }
}
