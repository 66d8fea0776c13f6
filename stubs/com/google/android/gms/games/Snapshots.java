// Stand-in for Play Games' Snapshots: saved games kept in memory by name, counting the opened ones not yet committed
// or discarded. A test's own call can make a second version of a snapshot, which the next open reports as a conflict
// (status 4004), or make the calls fail.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

import java.util.HashMap;
import java.util.Map;

public final class Snapshots {
    /** The result of opening a snapshot, with the conflicting version if there is one. */
    public static final class OpenSnapshotResult implements Result {
        private final Status status;
        private final Snapshot snapshot;
        private final String conflictId;
        private final Snapshot conflictingSnapshot;
        private final SnapshotContents resolutionContents;

        public OpenSnapshotResult(Status status, Snapshot snapshot, String conflictId, Snapshot conflictingSnapshot) {
            this.status = status;
            this.snapshot = snapshot;
            this.conflictId = conflictId;
            this.conflictingSnapshot = conflictingSnapshot;
            this.resolutionContents = conflictId == null ? null : new SnapshotContents(new byte[0]);
        }

        @Override
        public Status getStatus() {
            return status;
        }

        public Snapshot getSnapshot() {
            return snapshot;
        }

        public String getConflictId() {
            return conflictId;
        }

        public Snapshot getConflictingSnapshot() {
            return conflictingSnapshot;
        }

        public SnapshotContents getResolutionSnapshotContents() {
            return resolutionContents;
        }
    }

    /** The result of committing a snapshot. */
    public static final class CommitSnapshotResult implements Result {
        private final Status status;

        public CommitSnapshotResult(Status status) {
            this.status = status;
        }

        @Override
        public Status getStatus() {
            return status;
        }
    }

    private final Map<String, byte[]> saved = new HashMap<>();
    private final Map<String, byte[]> otherVersions = new HashMap<>();
    private final Map<String, Integer> open = new HashMap<>();
    private int failure;

    Snapshots() {
    }

    /** For tests: another device saved this version too; the next open reports the conflict. */
    public synchronized void makeConflict(String name, byte[] otherVersion) {
        otherVersions.put(name, otherVersion.clone());
    }

    /** For tests: the calls answer this status code from now on; 0 lets them succeed again. */
    public synchronized void failWith(int statusCode) {
        failure = statusCode;
    }

    /** For tests: the bytes saved under the name, or null. */
    public synchronized byte[] saved(String name) {
        return saved.get(name);
    }

    /** For tests: how many opened versions of the snapshot are not yet committed or discarded. */
    public synchronized int openCount(String name) {
        return open.getOrDefault(name, 0);
    }

    private Snapshot current(String name) {
        byte[] bytes = saved.get(name);
        return new Snapshot(name, bytes == null ? new byte[0] : bytes);
    }

    /** Opens the snapshot, creating it if missing. */
    public synchronized PendingResult<OpenSnapshotResult> open(GoogleApiClient client, String name,
            int conflictPolicy) {
        if (failure != 0) {
            return new PendingResult<>(new OpenSnapshotResult(new Status(failure, "failed"), null, null, null));
        }
        byte[] other = otherVersions.get(name);
        open.merge(name, 1, Integer::sum);
        // The conflict is reported whatever conflictPolicy says; Play Games resolves it itself
        // unless the policy is manual.
        if (other != null) {
            return new PendingResult<>(new OpenSnapshotResult(new Status(4004, "conflict"), current(name),
                    "conflict-" + name, new Snapshot(name, other)));
        }
        return new PendingResult<>(new OpenSnapshotResult(new Status(0, null), current(name), null, null));
    }

    public synchronized PendingResult<OpenSnapshotResult> resolveConflict(GoogleApiClient client, String conflictId,
            String snapshotId, SnapshotMetadataChange change, SnapshotContents contents) {
        if (failure != 0) {
            return new PendingResult<>(new OpenSnapshotResult(new Status(failure, "failed"), null, null, null));
        }
        // The conflict id is ignored here: the conflict is cleared by snapshot name alone.
        otherVersions.remove(snapshotId);
        saved.put(snapshotId, contents.readFully());
        return new PendingResult<>(new OpenSnapshotResult(new Status(0, null), current(snapshotId), null, null));
    }

    public synchronized PendingResult<CommitSnapshotResult> commitAndClose(GoogleApiClient client, Snapshot snapshot,
            SnapshotMetadataChange change) {
        if (failure != 0) {
            return new PendingResult<>(new CommitSnapshotResult(new Status(failure, "failed")));
        }
        saved.put(snapshot.getMetadata().getSnapshotId(), snapshot.getSnapshotContents().readFully());
        open.merge(snapshot.getMetadata().getSnapshotId(), -1, Integer::sum);
        return new PendingResult<>(new CommitSnapshotResult(new Status(0, null)));
    }

    public synchronized void discardAndClose(GoogleApiClient client, Snapshot snapshot) {
        open.merge(snapshot.getMetadata().getSnapshotId(), -1, Integer::sum);
    }
}
