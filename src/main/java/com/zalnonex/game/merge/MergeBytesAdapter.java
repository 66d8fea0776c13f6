/*
 * Lets SnapshotClient resolve conflicts on raw bytes. Each array is parsed as a Config, wrapped as
 * VersionedData with the store's parser and merged by the store's VersionMerger, and the n() value
 * of the merged Config is returned. A parse failure surfaces as a RuntimeException.
 */
package com.zalnonex.game.merge;

import com.zalnonex.game.message.Config;
import com.google.b.t;

/*
 * Merge function. Just delegates to the version merger.
 */
final class MergeBytesAdapter implements com.zalnonex.game.merge.Merger {
    final CloudSnapshotStore owner;

    MergeBytesAdapter(CloudSnapshotStore owner) {
        this.owner = owner;
    }

    private static Config parseConfig(byte[] a) {
        try {
            return Config.parseFromBytes(a);
        } catch (t e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object merge(Object oa, Object ob) throws ConflictException {
        byte[] a = (byte[]) oa;
        byte[] b = (byte[]) ob;
        VersionedData aversioned = new VersionedData(parseConfig(a), owner.parser);
        VersionedData bversioned = new VersionedData(parseConfig(b), owner.parser);
        return owner.merger.merge(aversioned, bversioned).toProto().n();
    }
}
