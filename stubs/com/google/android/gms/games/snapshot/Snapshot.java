// Stand-in for Play Games' Snapshot: its metadata and contents.
package com.google.android.gms.games.snapshot;

public final class Snapshot {
    private final SnapshotMetadata metadata;
    private final SnapshotContents contents;

    public Snapshot(String snapshotId, byte[] bytes) {
        metadata = new SnapshotMetadata(snapshotId);
        contents = new SnapshotContents(bytes);
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    public SnapshotContents getSnapshotContents() {
        return contents;
    }
}
