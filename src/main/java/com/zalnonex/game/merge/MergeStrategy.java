/*
 * Base for the shared MAX, MIN and STRICT strategies that merge two initial_value entries. merge
 * checks both names before calling the subclass, and combine casts both arguments to Item so that
 * any strategy can serve as a Combiner.
 */
package com.zalnonex.game.merge;

import cmn.ErrorReporter;

import com.zalnonex.game.message.Item;

/**
 * A MergeStrategy to calculate the "initial_value" of the Items message.
 */
public abstract class MergeStrategy implements Combiner {

    public static final MergeStrategy MAX = new MaxStrategy();
    public static final MergeStrategy MIN = new MinStrategy();
    public static final MergeStrategy STRICT = new StrictStrategy();

    MergeStrategy() {
    }

    public final Item merge(Item a, Item b) {
        ErrorReporter.check(CounterState.INITIAL_VALUE.equals(a.getName())
                && CounterState.INITIAL_VALUE.equals(b.getName()), null);
        return mergeValues(a, b);
    }

    @Override
    public Object combine(Object oa, Object ob) {
        return merge((Item) oa, (Item) ob);
    }

    protected abstract Item mergeValues(Item a, Item b);
}
