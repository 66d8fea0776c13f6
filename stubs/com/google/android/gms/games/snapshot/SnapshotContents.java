// Stand-in for Play Games' SnapshotContents: the bytes of a snapshot being read or written.
package com.google.android.gms.games.snapshot;

public final class SnapshotContents {
    private byte[] bytes;

    public SnapshotContents(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** readFully */
    public byte[] d() {
        return bytes.clone();
    }

    /** writeBytes */
    public boolean a(byte[] content) {
        bytes = content.clone();
        return true;
    }
}
