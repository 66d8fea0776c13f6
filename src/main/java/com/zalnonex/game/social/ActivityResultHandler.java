package com.zalnonex.game.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cmn.TaskRunner;

import com.zalnonex.game.multiplayer.GameCallbacks;
import com.zalnonex.game.multiplayer.MultiplayerSession;
import com.zalnonex.game.multiplayer.RoomState;
import com.google.android.gms.games.c_2;
import com.google.android.gms.games.multiplayer.Invitation;

public final class ActivityResultHandler implements ActivityResultListener {
    private final MultiplayerSession roomManager;

    private final Activity activity;
    final TaskRunner settings;

    private final GameCallbacks callbacks = new RoomCallbacksImpl(this);
    public RoomListener listener;

    public ActivityResultHandler(Activity activity, com.google.android.gms.common.api.n client,
                                 TaskRunner settings) {
        this.activity = activity;
        this.settings = settings;
        roomManager = new MultiplayerSession(activity, client, callbacks);
    }

    @Override
    public final void onActivityResult(int requestCode, int result, Intent data) {
        synchronized (roomManager) {
            MultiplayerSession roomManager = this.roomManager;

            if (requestCode == MultiplayerSession.REQUEST_WAITING_ROOM) {
                if (result != Activity.RESULT_OK) {
                    roomManager.leave();
                }
            } else if (requestCode == MultiplayerSession.REQUEST_SELECT_PLAYERS) {
                if (result == Activity.RESULT_OK) {
                    if (roomManager.tryIdle()) {
                        roomManager.setState(RoomState.AWAITING_ROOM);

                        com.google.android.gms.games.multiplayer.realtime.g builder = roomManager.createRoomConfig();
                        builder.a(roomManager.retryCount);
                        Bundle criteria;
                        if (data == null) {
                            criteria = com.google.android.gms.games.multiplayer.realtime.f.a(
                                roomManager.minPlayers - 1, roomManager.minPlayers - 1, 0L);
                        } else {
                            builder.a(data.getStringArrayListExtra("players"));
                            int min = data.getIntExtra("min_automatch_players", 0);
                            int max = data.getIntExtra("max_automatch_players", 0);
                            if (min > 0) {
                                criteria = com.google.android.gms.games.multiplayer.realtime.f.a(min, max, 0L);
                            } else {
                                criteria = null;
                            }
                        }
                        if (criteria != null)
                            builder.a(criteria);
                        com.google.android.gms.games.multiplayer.realtime.f roomConfig = builder.a();
                        c_2.m.a(roomManager.client, roomConfig);
                    }
                } else {
                    roomManager.callbacks.onStateChanged();
                }
            } else if (requestCode == MultiplayerSession.REQUEST_SIGN_IN) {
                if (result == Activity.RESULT_OK) {
                    Invitation invitation = data.getParcelableExtra("invitation");
                    String id = invitation.c();
                    if (roomManager.tryIdle()) {
                        roomManager.setState(RoomState.AWAITING_ROOM);

                        com.google.android.gms.games.multiplayer.realtime.g builder = roomManager.createRoomConfig();
                        builder.a(id);
                        c_2.m.b(roomManager.client, builder.a());
                    }
                } else {
                    roomManager.callbacks.onStateChanged();
                }
            }
        }
    }
}
