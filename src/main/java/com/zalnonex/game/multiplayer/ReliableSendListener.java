package com.zalnonex.game.multiplayer;

import com.google.android.gms.games.RealTimeMultiplayer;

/** Leaves the room when a reliable message could not be sent. */
final class ReliableSendListener implements RealTimeMultiplayer.ReliableMessageSentCallback {
    /** The session this listener belongs to. */
    final MultiplayerSession owner;

    /**
     * Creates the listener.
     *
     * @param theOwner
     *            the session this listener belongs to.
     */
    ReliableSendListener(final MultiplayerSession theOwner) {
        owner = theOwner;
    }

    @Override
    public void onRealTimeMessageSent(final int status) {
        // Any nonzero status leaves the room. leave ignores calls while leaving, so several failed
        // chunks cause one leave.
        if (status != 0) {
            final String logTag = MultiplayerSession.TAG;
            owner.leave();
        }
    }
}
