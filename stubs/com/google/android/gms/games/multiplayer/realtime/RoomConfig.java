// Stand-in for Play Games' RoomConfig.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class RoomConfig {
    public static final class Builder {
        final RoomUpdateListener roomUpdateListener;
        RealTimeMessageReceivedListener messageListener;
        RoomStatusUpdateListener statusListener;
        final List<String> invitees = new ArrayList<>();
        String invitationId;

        Builder(RoomUpdateListener roomUpdateListener) {
            this.roomUpdateListener = roomUpdateListener;
        }

        public Builder setMessageReceivedListener(RealTimeMessageReceivedListener listener) {
            messageListener = listener;
            return this;
        }

        public Builder setRoomStatusUpdateListener(RoomStatusUpdateListener listener) {
            statusListener = listener;
            return this;
        }

        /**
         * Ignores the variant, unlike the Play Games builder, which keeps it for the built config.
         */
        public Builder setVariant(int value) {
            return this;
        }

        public Builder addPlayersToInvite(ArrayList<String> playerIds) {
            invitees.addAll(playerIds);
            return this;
        }

        /**
         * Ignores the criteria, unlike the Play Games builder, which keeps them for auto-matching.
         */
        public Builder setAutoMatchCriteria(Bundle criteria) {
            return this;
        }

        public Builder setInvitationIdToAccept(String id) {
            invitationId = id;
            return this;
        }

        public RoomConfig build() {
            return new RoomConfig(this);
        }
    }

    public final RoomUpdateListener roomUpdateListener;
    public final RealTimeMessageReceivedListener messageListener;
    public final RoomStatusUpdateListener statusListener;
    public final List<String> invitees;
    public final String invitationId;

    RoomConfig(Builder builder) {
        roomUpdateListener = builder.roomUpdateListener;
        messageListener = builder.messageListener;
        statusListener = builder.statusListener;
        invitees = new ArrayList<>(builder.invitees);
        invitationId = builder.invitationId;
    }

    public static Builder builder(RoomUpdateListener listener) {
        return new Builder(listener);
    }

    public static Bundle createAutoMatchCriteria(int minPlayers, int maxPlayers, long exclusiveBitMask) {
        Bundle criteria = new Bundle();
        criteria.putInt("min_automatch_players", minPlayers);
        criteria.putInt("max_automatch_players", maxPlayers);
        criteria.putLong("exclusive_bit_mask", exclusiveBitMask);
        return criteria;
    }
}
