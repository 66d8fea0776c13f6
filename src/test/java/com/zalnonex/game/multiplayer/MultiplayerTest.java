/*
 * Plays a two-player real-time room through Games.RealTimeMultiplayer. A host MultiplayerSession
 * invites a guest handled by ActivityResultHandler, and the guest accepts through the invitation
 * inbox result. The test waits on the host's room state and the callback counts, then sends one
 * broadcast and leaves.
 */
package com.zalnonex.game.multiplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.Invitation;
import com.zalnonex.game.merge.CloudSaveTest;
import com.zalnonex.game.social.ActivityResultHandler;
import com.zalnonex.game.social.RoomListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class MultiplayerTest {
    /**
     * Serves as GameCallbacks for the host and as RoomListener for the guest, and counts onActive
     * so a second activation would show.
     */
    static final class Events implements GameCallbacks, RoomListener {
        int active;
        final List<byte[]> messages = new ArrayList<>();

        @Override public void onActive() { active++; }
        @Override public void onMessage(byte[] data, String player) { messages.add(data); }
        @Override public void onStateChanged() { }
    }

    @Test
    public void twoPlayersHandshakeExchangeALongMessageAndLeave() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleApiClient hostClient = CloudSaveTest.client(true);
        GoogleApiClient guestClient = CloudSaveTest.client(true);
        Events hostEvents = new Events();
        MultiplayerSession host = new MultiplayerSession(activity, hostClient, hostEvents);
        Events guestEvents = new Events();
        // Runnable::run runs the guest's handed-off work at once on the calling thread.
        ActivityResultHandler guest = new ActivityResultHandler(activity, guestClient, Runnable::run);
        guest.listener = guestEvents;

        // the host invites the guest; the waiting room shows the new room
        host.setState(RoomState.AWAITING_ROOM);
        Games.RealTimeMultiplayer.create(hostClient, host.createRoomConfig()
                .addPlayersToInvite(new ArrayList<>(Arrays.asList(Games.Players.getCurrentPlayerId(guestClient)))).build());
        Wait.until(() -> host.state == RoomState.AWAITING_PLAYERS);
        // The waiting room started for the host carries the room id in its room extra, and the
        // guest's invitation is built from it.
        Intent waitingRoom = shadowOf(activity).getNextStartedActivityForResult().intent;
        // the guest accepts the invitation
        guest.onActivityResult(MultiplayerSession.REQUEST_INVITATION_INBOX, Activity.RESULT_OK,
                new Intent().putExtra("invitation", new Invitation(waitingRoom.getStringExtra("room"))));
        Wait.until(() -> host.state == RoomState.ACTIVE && guestEvents.active == 1);

        assertEquals(1, hostEvents.active);
        List<String> ids = host.participantIds;
        // isHost must be true exactly when the host's own id is first in participantIds.
        assertEquals(host.myId.equals(ids.get(0)), host.roomData.isHost);
        assertNotEquals(ids.get(0), ids.get(1));

        byte[] longMessage = new byte[3000];
        for (int i = 0; i < longMessage.length; i++) {
            // Byte i is i cut to 8 bits: 0 to 127, then -128 to -1, repeating every 256, and all
            // 3000 must arrive as one intact message.
            longMessage[i] = (byte) i;
        }
        host.broadcast(longMessage, MessageType.TYPE_DATA);
        Wait.until(() -> guestEvents.messages.size() == 1);
        assertArrayEquals(longMessage, guestEvents.messages.get(0));

        host.leave();
        Wait.until(() -> host.state == RoomState.IDLE);
        assertEquals(RoomState.IDLE, host.state);
        // The broadcast reached only the guest, and the sender's own Events recorded nothing.
        assertEquals(0, hostEvents.messages.size());
    }
}
