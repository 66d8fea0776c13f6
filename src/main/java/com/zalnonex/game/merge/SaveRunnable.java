/*
 * Pushes state to the cloud on the store's executor after save has merged it locally. It writes
 * the bytes, merges again with what the cloud returns, and repeats until nothing is pending or the
 * cap is hit, then delivers the last committed bytes. Offline, the given bytes are delivered as
 * they are, and every failure loads the local store instead.
 */
package com.zalnonex.game.merge;

import cmn.DeviceUtils;
import cmn.ErrorReporter;

import java.io.IOException;

final class SaveRunnable implements Runnable {
    final CloudSnapshotStore owner;
    final StateCallback callback;
    final byte[] bytes;

    SaveRunnable(CloudSnapshotStore owner, StateCallback callback,
            byte[] bytes) {
        this.owner = owner;
        this.callback = callback;
        this.bytes = bytes;
    }

    @Override
    public final void run() {
        if (!this.owner.client.gamesClient.isConnected()) {
            owner.deliverState(callback, owner.toVersioned(bytes).data);
            return;
        }
        try {
            byte[] thisBytes = bytes;
            int iterations = 0;
            byte[] merged;
            while (true) {
                merged = owner.client.writeSnapshot(thisBytes);
                LoadResult ret = owner.resolveState(merged);
                thisBytes = ret.pending;
                // Same cap as the load path: at most six writes before verify reports a likely
                // endless loop.
                if (thisBytes == null || iterations >= 5) {
                    break;
                }
                ++iterations;
            }
            ErrorReporter.verify(thisBytes == null, "Probably infinite save loop: " + iterations);
            owner.deliverState(callback, owner.toVersioned(merged).data);
        } catch (IOException e) {
            // local state has already been saved, so we can simply load it again
            owner.localStore.load(callback);
        } catch (ConflictException e) {
            // Unlike the load path, a conflict without notifyUser is logged.
            if (e.notifyUser) {
                DeviceUtils.runOnUiThread(new ToastRunnable(owner, "Problems synchronizing state. Please update to the latest version."));
            } else {
                CloudSnapshotStore.logError(e, "unexpected merge exception. continueing with local state");
            }
            // simply continue with local state
            owner.localStore.load(callback);
        } catch (Exception e) {
            // There is no debug rethrow here, unlike the load path; any other error is logged and
            // the local state is loaded.
            CloudSnapshotStore.logError(e, "saving to cloud failed, but state was saved locally. returning current local state.");
            owner.localStore.load(callback);
        }
    }
}
