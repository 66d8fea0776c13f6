/*
 * Merges two initial_value entries toward the larger balance: count 5, limit 2 with count 3, limit
 * 1 gives count 5, limit 1, a balance of 4.
 */
package com.zalnonex.game.merge;

import com.zalnonex.game.message.Item;
import com.zalnonex.game.message.ItemBuilder;

/**
 * Takes the larger count and the smaller limit.
 */
final class MaxStrategy extends MergeStrategy {
    MaxStrategy() {
    }

    @Override
    public final Item mergeValues(Item a, Item b) {
        ItemBuilder item = Item.newBuilder()
                .setName(CounterState.INITIAL_VALUE);
        item.setCount(Math.max(a.count, b.count));
        item.setLimit(Math.min(a.limit, b.limit));
        return item.build();
    }
}
