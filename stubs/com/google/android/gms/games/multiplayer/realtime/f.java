// Stand-in for Play Games' RoomConfig, under the obfuscated names the tree uses.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class f {
    public final l roomUpdateListener;
    public final b messageListener;
    public final k statusListener;
    public final List<String> invitees;
    public final String invitationId;

    f(g builder) {
        roomUpdateListener = builder.roomUpdateListener;
        messageListener = builder.messageListener;
        statusListener = builder.statusListener;
        invitees = new ArrayList<>(builder.invitees);
        invitationId = builder.invitationId;
    }

    /** builder */
    public static g a(l listener) {
        return new g(listener);
    }

    /** createAutoMatchCriteria */
    public static Bundle a(int minPlayers, int maxPlayers, long exclusiveBitMask) {
        Bundle criteria = new Bundle();
        criteria.putInt("min_automatch_players", minPlayers);
        criteria.putInt("max_automatch_players", maxPlayers);
        criteria.putLong("exclusive_bit_mask", exclusiveBitMask);
        return criteria;
    }
}
