/*
 * Bridges MultiplayerSession's GameCallbacks to the handler's RoomListener by posting each event
 * as a task on the handler's taskRunner, so listener code runs wherever taskRunner runs it. Events
 * that arrive while no listener is set are dropped.
 */
package com.zalnonex.game.social;

import com.zalnonex.game.multiplayer.GameCallbacks;

final class RoomCallbacksImpl implements GameCallbacks {
    final ActivityResultHandler handler;

    RoomCallbacksImpl(ActivityResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onActive() {
        if (handler.listener != null) {
            handler.taskRunner.execute(new ActiveTask(this, handler.listener));
        }
    }

    @Override
    public final void onMessage(byte[] message, String peer) {
        if (handler.listener != null) {
            handler.taskRunner.execute(new MessageReceivedTask(this, handler.listener, message, peer));
        }
    }

    @Override
    public final void onStateChanged() {
        if (handler.listener != null) {
            handler.taskRunner.execute(new StateChangedTask(this, handler.listener));
        }
    }
}
