// Stand-in for Play Games' SnapshotMetadata.
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadata {
    private final String snapshotId;

    public SnapshotMetadata(String snapshotId) {
        this.snapshotId = snapshotId;
    }

    public String getSnapshotId() {
        return snapshotId;
    }
}
