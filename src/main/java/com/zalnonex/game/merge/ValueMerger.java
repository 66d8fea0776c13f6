/*
 * Combines two Item values that have the same name. Items named initial_value go to the wrapped
 * MergeStrategy. Every other item becomes a new Item whose count and limit are each the larger of
 * the two sides.
 */
package com.zalnonex.game.merge;

import cmn.ErrorReporter;
import com.zalnonex.game.message.Item;
import com.zalnonex.game.message.ItemBuilder;

final class ValueMerger implements Combiner {
  private final MergeStrategy delegate;

  public ValueMerger(MergeStrategy delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object combine(Object values, Object newValues) {
    final Item o = (Item) values;
    final Item n = (Item) newValues;
    // Both arguments are cast to Item, and whether their names match is passed to
    // ErrorReporter.check before either branch runs.
    ErrorReporter.check(o.getName().equals(n.getName()), null);

    if ("initial_value".equals(o.getName())) {
      return delegate.merge(o, n);
    } else {
      // Other items keep the larger count and limit of both sides.
      ItemBuilder item = Item.newBuilder().setName(o.getName());
      // A field is set on the result when either side has it. A side without the field contributes
      // its stored value, which is 0 in parsed and default items, so a count of -2 against an
      // absent count gives 0.
      if (o.hasCount() || n.hasCount()) {
        item.setCount(Math.max(o.getCount(), n.getCount()));
      }
      if (o.hasLimit() || n.hasLimit()) {
        item.setLimit(Math.max(o.getLimit(), n.getLimit()));
      }
      return item.build();
    }
  }
}
