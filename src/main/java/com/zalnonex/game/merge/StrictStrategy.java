package com.zalnonex.game.merge;

import cmn.ErrorReporter;

import com.zalnonex.game.message.Item;

/**
 * Expects both entries to be identical and returns the first one.
 */
final class StrictStrategy extends MergeStrategy {
    StrictStrategy() {
    }

    @Override
    public final Item mergeValues(Item a, Item b) {
        // Presence flags are compared too, so a set field and an unset field differ even with
        // equal values.
        ErrorReporter.check(a.hasCount() == b.hasCount() && a.count == b.count, null);
        ErrorReporter.check(a.hasLimit() == b.hasLimit() && a.limit == b.limit, null);
        return a;
    }
}
