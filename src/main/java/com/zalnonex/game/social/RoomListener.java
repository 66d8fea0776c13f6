package com.zalnonex.game.social;

/** Gets the multiplayer room's events; its methods mirror GameCallbacks. */
public interface RoomListener {
    /**
     * Each method is invoked through ActivityResultHandler's TaskRunner.
     */
    void onActive();

    void onMessage(byte[] data, String player);

    void onStateChanged();
}
