/*
 * Merges two initial_value entries toward the smaller balance: count 5, limit 2 with count 3,
 * limit 1 gives count 3, limit 2, a balance of 1.
 */
package com.zalnonex.game.merge;

import com.zalnonex.game.message.Item;
import com.zalnonex.game.message.ItemBuilder;

/**
 * Takes the smaller count and the larger limit.
 */
final class MinStrategy extends MergeStrategy {
    MinStrategy() {
    }

    @Override
    public final Item mergeValues(Item a, Item b) {
        ItemBuilder item = Item.newBuilder()
                .setName(CounterState.INITIAL_VALUE);
        item.setCount(Math.min(a.count, b.count));
        item.setLimit(Math.max(a.limit, b.limit));
        return item.build();
    }
}
