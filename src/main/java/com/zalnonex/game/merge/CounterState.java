/*
 * Builds a counter view over one named entry of an Items message. The constructor indexes entries
 * by name, makes sure an initial_value entry exists, copies the named entry into a mutable builder
 * and sums all other entries once. After that, total(), increment() and toProto() work only on
 * that builder, and toProto writes it back before emitting every entry sorted by name.
 */
package com.zalnonex.game.merge;

import cmn.ErrorReporter;

import com.zalnonex.game.message.Item;
import com.zalnonex.game.message.ItemBuilder;
import com.zalnonex.game.message.Items;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Counter made of named Item entries. Each entry adds count - limit to the total.
 * The "initial_value" entry holds the starting balance and is merged with the
 * configured MergeStrategy.
 */
public final class CounterState {

    private static final KeyExtractor KEY_EXTRACTOR = new ValueKeyExtractor();
    private final Map entries;
    private final MergeStrategy strategy;
    /**
     * Mutable entry of this counter.
     */
    public final com.zalnonex.game.message.ItemBuilder current;
    private final int otherTotal;

    public static final String INITIAL_VALUE = "initial_value";

    public CounterState(MergeConfig config, String name,
            Items purchases) {
        this.entries = new HashMap();
        Iterator iter = purchases.items.iterator();
        while (iter.hasNext()) {
            Item purchase = (Item) iter.next();
            assertName(purchase);
            // A repeated name keeps only its last item.
            entries.put(purchase.getName(), purchase);
        }
        
        this.strategy = config.strategy;
        int initialValue = config.initialValue;
        // With MAX, a stored entry of count 5, limit 0 and a configured value of 10 merge to count
        // 10, limit 0; a missing entry is built from the configured value alone.
        if (!entries.containsKey(CounterState.INITIAL_VALUE)) {
            entries.put(CounterState.INITIAL_VALUE, initialEntry(initialValue));
        } else {
            // merge the stored initial value with the configured one
            entries.put(CounterState.INITIAL_VALUE, this.strategy.merge((Item) entries.get(CounterState.INITIAL_VALUE),
                    initialEntry(initialValue)));
        }
        Item existing = (Item) entries.get(name);
        // copy into a builder for mutation
        this.current = existing == null ?
                Item.newBuilder().setName(name)
                : existing.toBuilder();
        // This sum is fixed from here on: only current changes later, so total() only has to add
        // current's count minus limit.
        this.otherTotal = sumOthers(name);
    }

    /**
     * Sum of count - limit over all entries except the named one.
     */
    private int sumOthers(String name) {
        int balance = 0;
        for (Iterator iter = entries.values().iterator(); iter.hasNext(); ) {
            Item item = (Item) iter.next();
            if (name.equals(item.getName())) {
                // belongs to me, ignore
            } else {
                balance += item.count - item.limit;
            }
        }
        return balance;
    }

    public static Items merge(MergeStrategy strategy,
            Items a, Items b) {
        // Merges the two lists by name through a ValueMerger built on the strategy; the result
        // comes back sorted by name.
        List merged = CollectionMerger.mergeLists(a.items, b.items, new ValueMerger(strategy),
                KEY_EXTRACTOR);
        return Items.newBuilder()
                .addAllItems(merged)
                .build();
    }

    static void assertName(Item purchase) {
        ErrorReporter.check(purchase.hasName(), null);
    }

    private static Item initialEntry(int initialValue) {
        ItemBuilder balanceEntry = Item.newBuilder()
                .setName(CounterState.INITIAL_VALUE);
        // A negative value becomes a limit: -3 gives count 0, limit 3, and 7 gives count 7, limit
        // 0, so each adds its own value to the total.
        if (initialValue >= 0) {
            balanceEntry.setCount(initialValue)
                    .setLimit(0).build();
        } else {
            balanceEntry.setCount(0)
                    .setLimit(-initialValue).build();
        }
        return balanceEntry.build();
    }

    public final int total() {
        // Example: other entries summing to 10 and current at count 4, limit 1 give 13.
        return otherTotal + (current.getCount() - current.getLimit());
    }

    public final void increment(int amount) {
        // Only positive amounts pass the check, and the limit is never touched here.
        ErrorReporter.check(amount > 0, null);
        current.setCount(current.count + amount);
    }

    public final Items toProto() {
        // store the current entry before serializing
        entries.put(current.getName(), current.build());
        // current was put back first, so increments appear in the output.
        return Items.newBuilder()
                .addAllItems(CollectionMerger.sortBy(entries.values(), KEY_EXTRACTOR))
                .build();
    }
}
