package com.zalnonex.game.merge;

import android.content.Context;

import cmn.DebugFlags;
import cmn.ErrorReporter;
import cmn.Logger;

import com.zalnonex.game.message.Config;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.b.ab;
import com.google.b.t;
import com.google.b.y;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * StateStore for saving to the cloud.
 * Uses local disk to cache data and protect it in case of failures.
 */
public class CloudSnapshotStore extends StateStore {
    private static final String TAG = CloudSnapshotStore.class.getSimpleName();
    final Context context;
    final MergingLocalStore localStore;
    final VersionMerger merger;
    final ab parser;
    protected final int version;
    final SnapshotClient client;
    private final ExecutorService executor;

    /**
     * Create a new CloudSnapshotStore.
     * @param context used for Toast messages in case of merge errors
     * @param gamesClient google play services client
     * @param snapshotName passed to SnapshotClient
     * @param localStore used for local state caching
     * @param merger used to merge state, when it is read from the cloud
     * @param parser used to parse the stored state
     * @param version passed to merger
     */
    public CloudSnapshotStore(Context context, GoogleApiClient gamesClient,
            String snapshotName, MergingLocalStore localStore, VersionMerger merger,
            ab parser, int version) {
        this.context = context;
        this.localStore = localStore;
        this.merger = merger;
        this.parser = parser;
        this.version = version;
        // SnapshotClient resolves cloud conflicts through this adapter, which delegates to merger.
        MergeBytesAdapter resolver = new MergeBytesAdapter(this);
        this.client = new SnapshotClient(gamesClient, snapshotName, resolver);
        // A single thread, so loads and uploads run one at a time in the order they were queued.
        this.executor = Executors.newSingleThreadExecutor(new DaemonThreadFactory(this));
    }

    /**
     * This is called by load() and save().
     * This method handles the saving of local state only. you need to
     * push state back to cloud when pending is returned.
     *
     * If the merged state differs from the local state, it is written to the local store
     * and returned as LoadResult.pending; LoadResult.local holds the previous local state.
     * @param stateToMerge Must not be null
     */
    synchronized LoadResult resolveState(byte[] stateToMerge)
            throws ConflictException, IOException {
        // Synchronized because save() calls this on the caller's thread while the runnables call
        // it on the executor thread. The local read, merge and write must not interleave.
        ErrorReporter.check(stateToMerge != null, null);
        final y localState = localStore.readLocal();
        VersionedData localVersioned = localState == null ? null : new VersionedData(version, localState);
        // Comparisons below are byte for byte, so two states only count as equal when their
        // serialized forms match exactly.
        final byte[] localBytes = localState == null ? null : localVersioned.toProto().n();
        if (Arrays.equals(stateToMerge, localBytes)) {
            if (isDebugBuild()) {
                // check that both are the local state
                ErrorReporter.check(Arrays.equals(stateToMerge, localBytes), null);
                // also, check that merging does not change the state
                if (stateToMerge != null) {
                    VersionedData merged = merger.merge(toVersioned(stateToMerge), toVersioned(localBytes));
                    ErrorReporter.check(Arrays.equals(merged.toProto().n(), stateToMerge), null);
                }
            }
            // Nothing to merge and nothing to push, so pending stays null.
            return new LoadResult(null, localBytes);
        }
        VersionedData fetchedVersioned = toVersioned(stateToMerge);
        // With no local state the fetched state is taken as is, so no version check runs.
        VersionedData data = localState == null? fetchedVersioned
                : merger.merge(localVersioned, fetchedVersioned);
        byte[] merged = data.toProto().n();
    
        // Merging added nothing to the local state, so there is nothing to store or push, even if
        // the cloud copy differs.
        if (Arrays.equals(merged, localBytes)) {
            return new LoadResult(null, localBytes);
        } else {
            // we have new state.
            // tell local state
            // pending is what is needed to be pushed back to the cloud
            localStore.writeLocal(data.data);
            // When no local state existed, local is null here and pending holds the fetched state.
            return new LoadResult(merged, localBytes);
        }
    }

    private void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    protected static void logError(Throwable gmsError, String msg) {
        Logger.error(gmsError, msg);
    }

    protected static boolean isDebugBuild() {
        return DebugFlags.isDebug();
    }

    /**
     * Exceptions from Config.parseFromBytes are rethrown unchecked, so the runnables handle them
     * in their general Exception branch.
     */
    final VersionedData toVersioned(byte[] stateToMerge) {
        try {
            Config stateToMergeProto = Config.parseFromBytes(stateToMerge);
            return new VersionedData(stateToMergeProto, parser);
        } catch (t e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hook called when the cloud is not connected. Does nothing.
     */
    protected static void onCloudUnavailable() {
        
    }

    /**
     * Hook called when a cloud operation was cancelled. Does nothing.
     */
    protected static void onCancelled() {
    }

    @Override
    public final void load(final StateCallback callback) {
        // Runs on the executor, so it waits behind any queued upload.
        execute(new LoadRunnable(this, callback));
    }

    /**
     * @see StateStore#save
     * 
     * Merges any cloud state with newly saved state. No state will be lost.
     * returns merged state.
     * If saving to the cloud fails, the locally saved state is passed to the callback.
     */
    @Override
    public final void save(y state, StateCallback callback) {
        // The local merge and write run synchronously on the caller's thread. Only the upload is
        // queued.
        try {
            saveAndUpload(state, callback);
        } catch (IOException e) {
            // Local read or write failed, so no upload is queued.
            deliverError(callback, e);
        } catch (ConflictException e) {
            if (isDebugBuild()) {
                // fail hard on debug builds
                throw new RuntimeException(e);
            }
            // Release builds report the conflict through onError. Nothing was written locally,
            // because the merge threw before writeLocal.
            deliverError(callback, e);
        }
    }

    /**
     * Merges the state into the local store and queues the upload to the cloud.
     */
    private void saveAndUpload(final y state, final StateCallback callback)
            throws ConflictException, IOException {
        // The new state is merged against the local state in the same way as a state fetched from
        // the cloud.
        VersionedData newState = new VersionedData(version, state);
        byte[] stateBytes = newState.toProto().n();
        final LoadResult resolved = resolveState(stateBytes);
        // if pending is null, merging left the local state as it was
        byte[] bytesToSave = resolved.pending != null ? resolved.pending : resolved.local;
        // Something is always uploaded: the merged state, or the unchanged local state when the
        // new state added nothing.
        execute(new SaveRunnable(this, callback, bytesToSave));
    }
}
