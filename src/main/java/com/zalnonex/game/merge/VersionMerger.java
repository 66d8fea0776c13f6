package com.zalnonex.game.merge;

import com.google.b.y;

/**
 * Merges two VersionedData values: checks their versions and merges
 * the data with the given strategy.
 */
public class VersionMerger implements Merger {
    protected final int version;
    private final Combiner strategy;

    public VersionMerger(int version, Combiner strategy) {
        this.version = version;
        this.strategy = strategy;
    }

    public final VersionedData merge(
            VersionedData a, VersionedData b)
            throws ConflictException {
        // Either side being newer than this merger's version aborts. With version 3, local 3 and
        // fetched 4 throw ConflictException.
        if (isStale(a, b)) {
            throw new ConflictException();
        }
        y data = (y)
                strategy.combine(a.data, b.data);
        // The result is stamped with this merger's version, so a merge upgrades older data.
        return new VersionedData(version, data);
    }

    @Override
    public final Object merge(Object a, Object b) throws ConflictException {
        return merge((VersionedData) a, (VersionedData) b);
    }

    /**
     * Do a simple version check. Can be overwritten to devise more clever checking algorithms.
     */
    public boolean isStale(VersionedData local, VersionedData fetched) {
        if (version < local.version || version < fetched.version) {
            return true;
        }
        return false;
    }
}
