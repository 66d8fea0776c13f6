// Stand-in for Play Games' SnapshotMetadataChange, under the obfuscated names the tree uses.
package com.google.android.gms.games.snapshot;

public final class d {
    /** EMPTY_CHANGE */
    public static final d a = new d();

    private d() {
    }
}
