// Stand-in for Play Games' Snapshots: saved games kept in memory by name, counting the opened ones not yet committed
// or discarded. A test's own call can make a second version of a snapshot, which the next open reports as a conflict
// (status 4004), or make the calls fail.
package com.google.android.gms.games;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.n;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.d;
import com.google.android.gms.games.snapshot.h;
import com.google.android.gms.games.snapshot.i;

import java.util.HashMap;
import java.util.Map;

public final class Snapshots {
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

    /** open, creating the snapshot if missing */
    public synchronized PendingResult<i> a(n client, String name, int conflictPolicy) {
        if (failure != 0) {
            return new PendingResult<>(new i(new Status(failure, "failed"), null, null, null));
        }
        byte[] other = otherVersions.get(name);
        open.merge(name, 1, Integer::sum);
        if (other != null) {
            return new PendingResult<>(new i(new Status(4004, "conflict"), current(name), "conflict-" + name,
                    new Snapshot(name, other)));
        }
        return new PendingResult<>(new i(new Status(0, null), current(name), null, null));
    }

    /** resolveConflict */
    public synchronized PendingResult<i> a(n client, String conflictId, String snapshotId, d change,
            SnapshotContents contents) {
        if (failure != 0) {
            return new PendingResult<>(new i(new Status(failure, "failed"), null, null, null));
        }
        otherVersions.remove(snapshotId);
        saved.put(snapshotId, contents.d());
        return new PendingResult<>(new i(new Status(0, null), current(snapshotId), null, null));
    }

    /** commitAndClose */
    public synchronized PendingResult<h> a(n client, Snapshot snapshot, d change) {
        if (failure != 0) {
            return new PendingResult<>(new h(new Status(failure, "failed")));
        }
        saved.put(snapshot.b().d(), snapshot.c().d());
        open.merge(snapshot.b().d(), -1, Integer::sum);
        return new PendingResult<>(new h(new Status(0, null)));
    }

    /** discardAndClose */
    public synchronized void b(n client, Snapshot snapshot) {
        open.merge(snapshot.b().d(), -1, Integer::sum);
    }
}
