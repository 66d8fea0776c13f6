// Stand-in for Play Games' RoomConfig.Builder, under the obfuscated names the tree uses.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class g {
    final l roomUpdateListener;
    b messageListener;
    k statusListener;
    final List<String> invitees = new ArrayList<>();
    String invitationId;

    g(l roomUpdateListener) {
        this.roomUpdateListener = roomUpdateListener;
    }

    /** setMessageReceivedListener */
    public g a(b listener) {
        messageListener = listener;
        return this;
    }

    /** setRoomStatusUpdateListener */
    public g a(k listener) {
        statusListener = listener;
        return this;
    }

    /** setVariant */
    public g a(int value) {
        return this;
    }

    /** addPlayersToInvite */
    public g a(ArrayList<String> playerIds) {
        invitees.addAll(playerIds);
        return this;
    }

    /** setAutoMatchCriteria */
    public g a(Bundle criteria) {
        return this;
    }

    /** setInvitationIdToAccept */
    public g a(String id) {
        invitationId = id;
        return this;
    }

    /** build */
    public f a() {
        return new f(this);
    }
}
