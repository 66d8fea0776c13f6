package com.zalnonex.game.merge;

import cmn.ErrorReporter;

import com.google.android.gms.common.api.n;
import com.google.android.gms.games.c_2;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.d;
import com.google.android.gms.games.snapshot.h;
import com.google.android.gms.games.snapshot.i;

import java.io.IOException;

/**
 * API Client for saving a single serialized byte array into google play snapshots.
 * Conflicts reported by the cloud are resolved with the supplied resolver.
 */
public class SnapshotClient {
    private static final String TAG = SnapshotClient.class.getSimpleName();
    private final String snapshotName;
    final n gamesClient;
    protected final Merger resolver;
    private final int conflictPolicy;

    /**
     * Same as the other constructor, with conflict policy -1.
     */
    public SnapshotClient(n gamesClient,
            String snapshotName,
            Merger resolver) {
        this(gamesClient, snapshotName, resolver, -1);
    }

    private SnapshotClient(n gamesClient,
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

    private static boolean isCancelled(com.google.android.gms.common.api.w indexSnapshotMetadataResult) {
        return indexSnapshotMetadataResult.b().d() || indexSnapshotMetadataResult.b().e() == 16;
    }

    /**
     * Opens the snapshot and resolves conflicts until successful
     * or until the retry limit is reached.
     */
    private i resolveConflicts()
            throws ConflictException, IOException {
        i con = c_2.s.a(gamesClient, snapshotName,
                conflictPolicy).a();
        int iterations = 0;
        while (true) {
            if (con.b().c()) {
                break;
            }
            if (iterations++ >= 5) {
                // probably endless conflicts
                break;
            }

            if (isCancelled(con)) {
                throw new CancelledException("Operation cancelled due to client disconnect or cancel");
            }

            if (con.b().e() != 4004) {
                throw new StatusException(con.b());
            }
            // with this status code, we have a conflict
            if (resolver == null) {
                throw new IllegalStateException("Conflict despite automatic conflict resolution");
            }

            SnapshotContents resolvedContents = con.f();
            ErrorReporter.check(resolver != null, null);
            byte[] local = con.c().c().d();
            byte[] remote = con.e().c().d();
            byte[] other = (byte[]) resolver.merge(local, remote);

            resolvedContents.a(other);
            String conflictId = con.c().b().d();
            ErrorReporter.check(con.e().b().d().equals(conflictId), null);
            con = c_2.s.a(gamesClient, con.d(),
                conflictId, d.a, con.f()).a();
        }

        if (!con.b().c()) {
            if (isCancelled(con)) {
                throw new CancelledException("Operation cancelled due to client disconnect or cancel");
            }
            throw new IllegalStateException("Couldn't resolve conflicts: "
                    + "retries: " + iterations
                    + ", status: " + con.b().e() + "/" + con.b().a());
        }
        return con;

    }

    /**
     * Read from cloud, after conflicts have been resolved.
     */
    public final synchronized byte[] readSnapshot()
            throws ConflictException, IOException {
        i con = resolveConflicts();
        byte[] bytes = con.c().c().d();
        c_2.s.b(gamesClient, con.c());
        return bytes;
    }

    /**
     * Write the bytes into cloud.
     * The input bytes must be non-null.
     */
    public final synchronized byte[] writeSnapshot(byte[] bytes)
            throws ConflictException, IOException {
        ErrorReporter.check(bytes != null, null);
        i con = resolveConflicts();
        byte[] local = con.c().c().d();
        if (resolver != null) {
            // merge with the current cloud state before writing,
            // so no data is lost
            bytes = (byte[]) resolver.merge(local, bytes);
        }
        con.c().c().a(bytes);
        h metameta =
                c_2.s.a(gamesClient,
                con.c(),
                d.a).a();
        if (isCancelled(metameta)) {
            throw new CancelledException("Operation cancelled due to client disconnect or cancel");
        }
        if (!metameta.b().c()) {
            throw new IllegalStateException("failed to commit: " + metameta.b());
        }
        return bytes;
    }

}
