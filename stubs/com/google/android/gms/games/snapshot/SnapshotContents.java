// Stand-in for Play Games' SnapshotContents: the bytes of a snapshot being read or written.
package com.google.android.gms.games.snapshot;

public final class SnapshotContents {
    private byte[] bytes;

    public SnapshotContents(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] readFully() {
        return bytes.clone();
    }

    public boolean writeBytes(byte[] content) {
        bytes = content.clone();
        return true;
    }
}
