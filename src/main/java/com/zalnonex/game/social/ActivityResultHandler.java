/*
 * Turns the results of the multiplayer screens into room actions: a rejected waiting room leaves
 * the room, a player selection creates a real-time room, and an accepted invitation joins one.
 * Room events travel back from MultiplayerSession through RoomCallbacksImpl, which posts them on
 * taskRunner to listener. All result handling holds the MultiplayerSession's lock.
 */
package com.zalnonex.game.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cmn.TaskRunner;

import com.zalnonex.game.multiplayer.GameCallbacks;
import com.zalnonex.game.multiplayer.MultiplayerSession;
import com.zalnonex.game.multiplayer.RoomState;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;

public final class ActivityResultHandler implements ActivityResultListener {
    private final MultiplayerSession roomManager;

    private final Activity activity;
    final TaskRunner taskRunner;

    /**
     * RoomCallbacksImpl reads listener at each event, so listener may be set after construction;
     * while it is null, room events are dropped.
     */
    private final GameCallbacks callbacks = new RoomCallbacksImpl(this);
    public RoomListener listener;

    public ActivityResultHandler(Activity activity, GoogleApiClient client,
                                 TaskRunner taskRunner) {
        this.activity = activity;
        this.taskRunner = taskRunner;
        roomManager = new MultiplayerSession(activity, client, callbacks);
    }

    @Override
    public final void onActivityResult(int requestCode, int result, Intent data) {
        synchronized (roomManager) {
            if (requestCode == MultiplayerSession.REQUEST_WAITING_ROOM) {
                if (result != Activity.RESULT_OK) {
                    roomManager.leave();
                }
            } else if (requestCode == MultiplayerSession.REQUEST_SELECT_PLAYERS) {
                if (result == Activity.RESULT_OK) {
                    // The session moves to AWAITING_ROOM and creates a room only when tryIdle() is
                    // true; otherwise this result is ignored.
                    if (roomManager.tryIdle()) {
                        roomManager.setState(RoomState.AWAITING_ROOM);

                        RoomConfig.Builder builder = roomManager.createRoomConfig();
                        builder.setVariant(roomManager.variant);
                        Bundle criteria;
                        // With no data, both auto-match bounds are minPlayers minus one; for
                        // minPlayers 2 that asks for exactly one auto-matched opponent.
                        if (data == null) {
                            criteria = RoomConfig.createAutoMatchCriteria(
                                roomManager.minPlayers - 1, roomManager.minPlayers - 1, 0L);
                        } else {
                            builder.addPlayersToInvite(data.getStringArrayListExtra("players"));
                            int min = data.getIntExtra("min_automatch_players", 0);
                            int max = data.getIntExtra("max_automatch_players", 0);
                            // A minimum of 0, which is also the default when the extra is absent,
                            // adds no auto-match criteria, so the room holds only the invited
                            // players.
                            if (min > 0) {
                                criteria = RoomConfig.createAutoMatchCriteria(min, max, 0L);
                            } else {
                                criteria = null;
                            }
                        }
                        if (criteria != null)
                            builder.setAutoMatchCriteria(criteria);
                        RoomConfig roomConfig = builder.build();
                        Games.RealTimeMultiplayer.create(roomManager.client, roomConfig);
                    }
                } else {
                    // A cancelled picker still reports a state change, so the listener can
                    // refresh.
                    roomManager.callbacks.onStateChanged();
                }
            } else if (requestCode == MultiplayerSession.REQUEST_INVITATION_INBOX) {
                if (result == Activity.RESULT_OK) {
                    // On an OK result the data must carry the invitation; its id is read before
                    // tryIdle is checked.
                    Invitation invitation = data.getParcelableExtra("invitation");
                    String id = invitation.getInvitationId();
                    if (roomManager.tryIdle()) {
                        roomManager.setState(RoomState.AWAITING_ROOM);

                        RoomConfig.Builder builder = roomManager.createRoomConfig();
                        builder.setInvitationIdToAccept(id);
                        Games.RealTimeMultiplayer.join(roomManager.client, builder.build());
                    }
                } else {
                    roomManager.callbacks.onStateChanged();
                }
            }
        }
    }
}
