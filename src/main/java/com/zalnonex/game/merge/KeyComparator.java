/*
 * Orders values by the Comparable key the extractor returns for each, so sortBy and mergeLists
 * share one key order.
 */
package com.zalnonex.game.merge;

import java.util.Comparator;

/**
 * comparing by key value
 */
final class KeyComparator implements Comparator {
    final KeyExtractor extractor;

    KeyComparator(KeyExtractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public final int compare(Object a, Object b) {
        Comparable aKey = (Comparable) extractor.extract(a);
        Object bKey = extractor.extract(b);
        return aKey.compareTo(bKey);
    }
}
