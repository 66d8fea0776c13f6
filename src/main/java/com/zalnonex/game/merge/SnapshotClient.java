/*
 * Stores one byte array in a named Play Games snapshot. readSnapshot and writeSnapshot both open
 * it through resolveConflicts, which merges each reported pair of conflicting copies with the
 * resolver and resubmits them, up to a retry cap. readSnapshot then returns the contents and
 * discards the snapshot. writeSnapshot merges the cloud contents with the new bytes, then commits
 * the result and returns it. Both are synchronized, so one client runs a single open-close
 * sequence at a time.
 */
package com.zalnonex.game.merge;

import cmn.ErrorReporter;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Snapshots;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

import java.io.IOException;

/**
 * API Client for saving a single serialized byte array into google play snapshots.
 * Conflicts reported by the cloud are resolved with the supplied resolver.
 */
public class SnapshotClient {
    private static final String TAG = SnapshotClient.class.getSimpleName();
    private final String snapshotName;
    final GoogleApiClient gamesClient;
    protected final Merger resolver;
    /**
     * Passed unchanged to Snapshots.open; the public constructor uses -1.
     */
    private final int conflictPolicy;

    /**
     * Same as the other constructor, with conflict policy -1.
     */
    public SnapshotClient(GoogleApiClient gamesClient,
            String snapshotName,
            Merger resolver) {
        this(gamesClient, snapshotName, resolver, -1);
    }

    private SnapshotClient(GoogleApiClient gamesClient,
            String snapshotName,
            Merger resolver, int conflictpolicy) {
        ErrorReporter.check(!(resolver == null), null);
        ErrorReporter.check(snapshotName != null && snapshotName.length() > 0, null);
        this.snapshotName = snapshotName;
        this.gamesClient = gamesClient;
        this.resolver = resolver;
        this.conflictPolicy = resolver == null ? 
                ((Integer) null).intValue() : conflictpolicy;
    }

    private static boolean isCancelled(Result result) {
        // A result counts as cancelled when its status says so or its status code is 16; callers
        // turn either case into CancelledException.
        return result.getStatus().isCanceled() || result.getStatus().getStatusCode() == 16;
    }

    /**
     * Opens the snapshot and resolves conflicts until successful
     * or until the retry limit is reached.
     */
    private Snapshots.OpenSnapshotResult resolveConflicts()
            throws ConflictException, IOException {
        // await blocks; the load and save runnables call this from the store's single executor
        // thread.
        Snapshots.OpenSnapshotResult result = Games.Snapshots.open(gamesClient, snapshotName,
                conflictPolicy).await();
        int iterations = 0;
        while (true) {
            if (result.getStatus().isSuccess()) {
                break;
            }
            // After five resolve rounds, a result that still fails breaks out here, and the check
            // below the loop turns it into an exception.
            if (iterations++ >= 5) {
                // probably endless conflicts
                break;
            }

            if (isCancelled(result)) {
                throw new CancelledException("Operation cancelled due to client disconnect or cancel");
            }

            // Any other failure code stops at once with the unchecked StatusException.
            if (result.getStatus().getStatusCode() != 4004) {
                throw new StatusException(result.getStatus());
            }
            // with this status code, we have a conflict
            if (resolver == null) {
                throw new IllegalStateException("Conflict despite automatic conflict resolution");
            }

            SnapshotContents resolvedContents = result.getResolutionSnapshotContents();
            ErrorReporter.check(resolver != null, null);
            // local is the opened copy and remote the conflicting one; the resolver merges them in
            // that order, and its bytes become the resolution contents.
            byte[] local = result.getSnapshot().getSnapshotContents().readFully();
            byte[] remote = result.getConflictingSnapshot().getSnapshotContents().readFully();
            byte[] other = (byte[]) resolver.merge(local, remote);

            resolvedContents.writeBytes(other);
            String conflictId = result.getSnapshot().getMetadata().getSnapshotId();
            ErrorReporter.check(result.getConflictingSnapshot().getMetadata().getSnapshotId().equals(conflictId), null);
            // The result of resolving is tested again at the top of the loop, where it may succeed
            // or report a further conflict.
            result = Games.Snapshots.resolveConflict(gamesClient, result.getConflictId(),
                conflictId, SnapshotMetadataChange.EMPTY_CHANGE, result.getResolutionSnapshotContents()).await();
        }

        // A cancellation still maps to CancelledException; any other failure reports the retry
        // count and the status.
        if (!result.getStatus().isSuccess()) {
            if (isCancelled(result)) {
                throw new CancelledException("Operation cancelled due to client disconnect or cancel");
            }
            throw new IllegalStateException("Couldn't resolve conflicts: "
                    + "retries: " + iterations
                    + ", status: " + result.getStatus().getStatusCode() + "/" + result.getStatus().getStatusMessage());
        }
        return result;

    }

    /**
     * Read from cloud, after conflicts have been resolved.
     */
    public final synchronized byte[] readSnapshot()
            throws ConflictException, IOException {
        Snapshots.OpenSnapshotResult result = resolveConflicts();
        byte[] bytes = result.getSnapshot().getSnapshotContents().readFully();
        // The snapshot is discarded rather than committed, since the read changed nothing.
        Games.Snapshots.discardAndClose(gamesClient, result.getSnapshot());
        return bytes;
    }

    /**
     * Write the bytes into cloud.
     * The input bytes must be non-null.
     */
    public final synchronized byte[] writeSnapshot(byte[] bytes)
            throws ConflictException, IOException {
        ErrorReporter.check(bytes != null, null);
        Snapshots.OpenSnapshotResult result = resolveConflicts();
        byte[] local = result.getSnapshot().getSnapshotContents().readFully();
        // The cloud contents go first and the new bytes second, so state already in the cloud is
        // merged in rather than overwritten.
        if (resolver != null) {
            // merge with the current cloud state before writing,
            // so no data is lost
            bytes = (byte[]) resolver.merge(local, bytes);
        }
        result.getSnapshot().getSnapshotContents().writeBytes(bytes);
        Snapshots.CommitSnapshotResult commitResult =
                Games.Snapshots.commitAndClose(gamesClient,
                result.getSnapshot(),
                SnapshotMetadataChange.EMPTY_CHANGE).await();
        // A cancelled commit raises CancelledException, an IOException, and both runnables answer
        // it by loading the local store.
        if (isCancelled(commitResult)) {
            throw new CancelledException("Operation cancelled due to client disconnect or cancel");
        }
        if (!commitResult.getStatus().isSuccess()) {
            throw new IllegalStateException("failed to commit: " + commitResult.getStatus());
        }
        return bytes;
    }

}
