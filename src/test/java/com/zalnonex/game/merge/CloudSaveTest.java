/*
 * Runs cloud saves under Robolectric with CloudSnapshotStore instances that share one cloud
 * snapshot name but keep separate local files. Each test saves or loads counter states through
 * callbacks and checks the merged totals, both locally and in Games.Snapshots. MergeTest.total
 * reads an Items as an initial 10 plus every device's increments, so 3 from one device and 4 from
 * another give 17.
 */
package com.zalnonex.game.merge;

import static com.zalnonex.game.merge.MergeTest.counter;
import static com.zalnonex.game.merge.MergeTest.total;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.b.y;
import com.zalnonex.game.message.Items;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class CloudSaveTest {
    /**
     * MAX keeps each device's higher counter, and the same combiner serves the local store and the
     * version merger.
     */
    static final Combiner COUNTERS = (a, b) -> CounterState.merge(MergeStrategy.MAX, (Items) a, (Items) b);
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Holds the one callback of a single save or load; await blocks until either callback has
     * arrived and returns null after onError.
     */
    static final class Result implements StateCallback {
        Object state;
        boolean failed;

        @Override
        public void onError() {
            failed = true;
        }

        @Override
        public void onSuccess(Object state) {
            this.state = state;
        }

        Items await() throws InterruptedException {
            Wait.until(() -> state != null || failed);
            return (Items) state;
        }
    }

    /**
     * Builds a client with a null context and no-op callbacks, and calls connect only when asked
     * to; the offline test passes false.
     */
    public static GoogleApiClient client(boolean connected) {
        GoogleApiClient client = new GoogleApiClient.Builder(null, new GoogleApiClient.ConnectionCallbacks() {
            @Override public void onConnected(Bundle hint) { }
            @Override public void onConnectionSuspended(int cause) { }
        }, (ConnectionResult result) -> { }).build();
        if (connected) {
            client.connect();
        }
        return client;
    }

    CloudSnapshotStore store(GoogleApiClient client, String snapshot, String device, int version) {
        // The local file name joins snapshot and device, so two stores in one test write different
        // local files while sharing the cloud snapshot.
        MergingLocalStore local = new MergingLocalStore(context, Items.PARSER, snapshot + "-" + device, COUNTERS);
        // The same version goes to the merger and the store, and VersionMerger throws on data
        // above its own version, which the last test relies on.
        return new CloudSnapshotStore(context, client, snapshot, local, new VersionMerger(version, COUNTERS),
                Items.PARSER, version);
    }

    static Items save(CloudSnapshotStore store, Items state) throws InterruptedException {
        Result result = new Result();
        store.save(state, result);
        return result.await();
    }

    static void saveLocally(CloudSnapshotStore store, Items state) throws InterruptedException {
        Result result = new Result();
        store.localStore.save(state, result);
        result.await();
    }

    static Items load(CloudSnapshotStore store) throws InterruptedException {
        Result result = new Result();
        store.load(result);
        return result.await();
    }

    @After
    public void cloudWorksAgain() {
        Games.Snapshots.failWith(0);
    }

    @Test
    public void offlineLoadReadsTheLocalFile() throws Exception {
        CloudSnapshotStore offline = store(client(false), "offline", "a", 1);
        saveLocally(offline, counter("device-a", 10, 2, Items.getDefaultInstance()));

        assertEquals(12, total(load(offline)));
        // The offline load read 10 + 2 from the local file and wrote no cloud snapshot.
        assertNull(Games.Snapshots.saved("offline"));
    }

    @Test
    public void twoDevicesMergeTheirProgressThroughTheCloud() throws Exception {
        CloudSnapshotStore deviceA = store(client(true), "two", "a", 1);
        CloudSnapshotStore deviceB = store(client(true), "two", "b", 1);

        assertEquals(13, total(save(deviceA, counter("device-a", 10, 3, Items.getDefaultInstance()))));
        // Device B's save merges in device A's cloud copy: 10 + 3 + 4 = 17.
        assertEquals(17, total(save(deviceB, counter("device-b", 10, 4, Items.getDefaultInstance()))));

        Items loaded = load(deviceA);
        assertEquals(17, total(loaded));
        // Loading also writes the merged state back into device A's local file.
        assertEquals(17, total((Items) deviceA.localStore.readLocal()));
    }

    @Test
    public void aConflictIsResolvedByMergingBothVersions() throws Exception {
        CloudSnapshotStore deviceA = store(client(true), "conflict", "a", 1);
        save(deviceA, counter("device-a", 10, 3, Items.getDefaultInstance()));
        y other = counter("device-c", 10, 5, Items.getDefaultInstance());
        // A competing version 1 snapshot adds 5 for device-c; loading merges it, 10 + 3 + 5 = 18,
        // uploads the result and must leave openCount at 0.
        Games.Snapshots.makeConflict("conflict", new VersionedData(1, other).toProto().n());

        assertEquals(18, total(load(deviceA)));
        assertEquals(18, total((Items) deviceA.toVersioned(Games.Snapshots.saved("conflict")).data));
        assertEquals(0, Games.Snapshots.openCount("conflict"));
    }

    @Test
    public void savingAnOlderStateUploadsTheLocalStateThatSupersedesIt() throws Exception {
        CloudSnapshotStore deviceA = store(client(true), "superseded", "a", 1);
        saveLocally(deviceA, counter("device-a", 10, 3, Items.getDefaultInstance()));

        // The local file already holds device-a at 3, so the MAX merge keeps 3 over the saved 1,
        // and both the result and the upload are 13.
        assertEquals(13, total(save(deviceA, counter("device-a", 10, 1, Items.getDefaultInstance()))));
        assertEquals(13, total((Items) deviceA.toVersioned(Games.Snapshots.saved("superseded")).data));
    }

    @Test
    public void aFailedUploadKeepsTheLocalState() throws Exception {
        CloudSnapshotStore deviceA = store(client(true), "failing", "a", 1);
        save(deviceA, counter("device-a", 10, 3, Items.getDefaultInstance()));
        // From here snapshot calls fail with code 8 until the @After sets 0 again.
        Games.Snapshots.failWith(8);

        Items saved = save(deviceA, counter("device-a", 10, 6, Items.getDefaultInstance()));

        // The save still returns the merged local state of 16, while the cloud keeps the earlier
        // 13.
        assertEquals(16, total(saved));
        assertEquals(13, total((Items) deviceA.toVersioned(Games.Snapshots.saved("failing")).data));
    }

    @Test
    public void aNewerCloudSaveKeepsLocalProgressAndAsksForAnUpdate() throws Exception {
        // Device b runs version 2 and writes the cloud snapshot first, so the version 1 store
        // meets newer data when it loads.
        CloudSnapshotStore newer = store(client(true), "newer", "b", 2);
        save(newer, counter("device-b", 10, 4, Items.getDefaultInstance()));
        CloudSnapshotStore older = store(client(true), "newer", "a", 1);
        saveLocally(older, counter("device-a", 10, 1, Items.getDefaultInstance()));

        // The load keeps the local 10 + 1 without device b's 4, and a toast asks for an update.
        assertEquals(11, total(load(older)));
        assertEquals("Problems synchronizing state. Please update to the latest version.",
                ShadowToast.getTextOfLatestToast());
    }
}
