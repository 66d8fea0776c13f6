// Stand-in for Play Games' OpenSnapshotResult, under the obfuscated names the tree uses.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.w;

public final class i implements w {
    private final Status status;
    private final Snapshot snapshot;
    private final String conflictId;
    private final Snapshot conflictingSnapshot;
    private final SnapshotContents resolutionContents;

    public i(Status status, Snapshot snapshot, String conflictId, Snapshot conflictingSnapshot) {
        this.status = status;
        this.snapshot = snapshot;
        this.conflictId = conflictId;
        this.conflictingSnapshot = conflictingSnapshot;
        this.resolutionContents = conflictId == null ? null : new SnapshotContents(new byte[0]);
    }

    @Override
    public Status b() {
        return status;
    }

    /** getSnapshot */
    public Snapshot c() {
        return snapshot;
    }

    /** getConflictId */
    public String d() {
        return conflictId;
    }

    /** getConflictingSnapshot */
    public Snapshot e() {
        return conflictingSnapshot;
    }

    /** getResolutionSnapshotContents */
    public SnapshotContents f() {
        return resolutionContents;
    }
}
