package com.zalnonex.game.multiplayer;

/** Gets notifications for various state changes in the multiplayer session. */
public interface GameCallbacks {
    /** Called once the handshake with all participants has completed. */
    void onActive();

    /**
     * Another participant has sent us data. {@code data} is the binary payload, and {@code player} is the id of the participant who has sent it.
     *
     * @param data
     *            The data.
     * @param player
     *            The player.
     */
    void onMessage(byte[] data, String player);

    /** The session state has changed. */
    void onStateChanged();
}
