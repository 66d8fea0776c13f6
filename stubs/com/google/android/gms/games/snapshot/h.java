// Stand-in for Play Games' CommitSnapshotResult, under the obfuscated names the tree uses.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.w;

public final class h implements w {
    private final Status status;

    public h(Status status) {
        this.status = status;
    }

    @Override
    public Status b() {
        return status;
    }
}
