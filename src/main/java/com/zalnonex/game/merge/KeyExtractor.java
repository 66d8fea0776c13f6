package com.zalnonex.game.merge;

/**
 * extracts key objects from object list to be sorted or merged:
 */
public interface KeyExtractor {
    /**
     * Returned keys must be Comparable, because CollectionMerger casts them and uses them as map
     * keys.
     */
    public Object extract(Object value);
}
