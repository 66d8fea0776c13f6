/*
 * Performs a cloud load on the store's executor. Offline, it loads from the local store. Online,
 * it reads the snapshot and merges it into local state; when that produces new state, it writes it
 * back and merges again until nothing is pending or the cap is hit. Every failure falls back to
 * the local store, with a toast when a conflict asks for one.
 */
package com.zalnonex.game.merge;

import cmn.DeviceUtils;
import cmn.ErrorReporter;

/*
 * Contains the load() method of CloudSnapshotStore
 */
final class LoadRunnable implements Runnable {

    final CloudSnapshotStore owner;
    final StateCallback callback;

    LoadRunnable(CloudSnapshotStore owner, StateCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (!this.owner.client.gamesClient.isConnected()) {
            CloudSnapshotStore.onCloudUnavailable();
            owner.localStore.load(callback);
            return;
        }
        try {
            byte[] bytes = owner.client.readSnapshot();
            LoadResult  ret = owner.resolveState(bytes);
            // Nothing pending means the cloud added nothing, so the local bytes are delivered.
            if (ret.pending == null) {
                // just return local state
                VersionedData local = owner.toVersioned(ret.local);
                owner.deliverState(callback, local.data);
            } else {
                byte[] thisBytes = ret.pending;
                int iterations = 0;
                byte[] merged;
                while (true) {
                    // Each write merges with the live cloud copy, and resolving its return value
                    // shows whether the cloud still lacks local state.
                    merged = owner.client.writeSnapshot(thisBytes);
                    ret = owner.resolveState(merged);
                    thisBytes = ret.pending;
                    // Allows six writes at most: the first plus five retries.
                    if (thisBytes == null || iterations >= 5) {
                        break;
                    }
                    ++iterations;
                }
                ErrorReporter.verify(thisBytes == null, "Probably infinite save loop: " + iterations);
                owner.deliverState(callback, owner.toVersioned(merged).data);
            }
        } catch (CancelledException e) {
            CloudSnapshotStore.onCancelled();
            owner.localStore.load(callback);
        } catch (ConflictException e) {
            if (e.notifyUser) {
                DeviceUtils.runOnUiThread(new ToastRunnable(owner, "Problems synchronizing state. Please update to the latest version."));
            }
            // simply continue with local state
            owner.localStore.load(callback);
        } catch (Exception e) {
            // Debug builds rethrow unexpected errors instead of falling back.
            if (CloudSnapshotStore.isDebugBuild()) {
                throw new RuntimeException(e);
            }
            CloudSnapshotStore.logError(e, "failure loading from cloud, loading from local disk instead.");
            owner.localStore.load(callback);
        }
    }
}
