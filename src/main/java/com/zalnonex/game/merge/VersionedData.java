/*
 * Pairs a state value with the format version it was saved under, and converts to and from the
 * Config wrapper. toProto always sets both version and payload, while the Config constructor also
 * accepts a message that has no version.
 */
package com.zalnonex.game.merge;

import cmn.ErrorReporter;

import com.zalnonex.game.message.Config;
import com.google.b.ab;
import com.google.b.t;
import com.google.b.y;

/**
 * Data to be merged
 */
public final class VersionedData {
    public final int version;
    final y data;

    public VersionedData(int version, y data) {
        this.version = version;
        this.data = data;
    }

    public VersionedData(Config remoteState, ab parser) {
        // The version is read before the hasVersion check, so an unversioned Config still yields
        // whatever remoteState.version holds.
        this.version = remoteState.version;
        try {
            if (remoteState.hasVersion()) {
                this.data = (y) parser.a(remoteState.payload);
            } else {
                // without a version, the message bytes themselves are parsed as data
                ErrorReporter.check(!remoteState.hasPayload(), null);
                this.data = (y) parser.a(remoteState.m());
            }
        } catch (t e) {
            throw new RuntimeException(e);
        }
    }

    public final Config toProto() {
        return Config.newBuilder()
                .setVersion(this.version)
                .setPayload(this.data.m())
                .build();
    }
}
