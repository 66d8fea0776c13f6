/*
 * Merges two keyed lists into one list sorted by key: values of a are indexed by key, values of b
 * are combined with the Combiner where their key is already present, and sortBy orders the result
 * with a KeyComparator built on the same KeyExtractor.
 */
package com.zalnonex.game.merge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sorting and merging of keyed lists.
 */
public final class CollectionMerger {

    public static List sortBy(Collection values,
            final KeyExtractor extractor) {
        ArrayList sorted = new ArrayList(values);
        Collections.sort(sorted, new KeyComparator(extractor));
        return sorted;
    }

    public static List mergeLists(List a, List b, Combiner combiner,
            KeyExtractor key) {
        Map map = new HashMap();
        // A duplicate key within a keeps only its last value, because put overwrites it without
        // calling the combiner.
        for (Object value:a) {
            Comparable objkey = (Comparable) key.extract(value);
            map.put(objkey, value);
        }
        for (Object value:b) {
            Comparable objkey = (Comparable) key.extract(value);
            Object old = map.get(objkey);
            if (old != null) {
                Object merged = combiner.combine(old, value);
                map.put(objkey, merged);
            } else {
                map.put(objkey, value);
            }
        }
        return sortBy(map.values(), key);
    }
}
