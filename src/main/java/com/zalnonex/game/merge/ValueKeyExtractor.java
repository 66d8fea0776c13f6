package com.zalnonex.game.merge;

import com.zalnonex.game.message.Item;

/**
 * extracts key by extracting name of items
 */
final class ValueKeyExtractor implements KeyExtractor {
    @Override
    public final Object extract(Object value) {
        // Items with the same name are treated as one entry when merging.
        return ((Item) value).getName();
    }
}
