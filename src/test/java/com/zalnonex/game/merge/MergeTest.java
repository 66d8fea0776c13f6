/*
 * Checks the merge rules on their own: per-device counters stored in Items, initial-value
 * strategies, the version merger and keyed list merging. counter builds one device's state on top
 * of a saved Items and adds to it, and total reads any Items back as a counter with initial 10.
 */
package com.zalnonex.game.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.zalnonex.game.message.Item;
import com.zalnonex.game.message.Items;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MergeTest {
    static Items counter(String device, int initial, int added, Items saved) {
        CounterState counter = new CounterState(new MergeConfig(initial, MergeStrategy.MAX), device, saved);
        if (added > 0) {
            counter.increment(added);
        }
        return counter.toProto();
    }

    static int total(Items items) {
        return new CounterState(new MergeConfig(10, MergeStrategy.MAX), "reader", items).total();
    }

    @Test
    public void countersOfTwoDevicesAddUp() {
        Items a = counter("device-a", 10, 3, Items.getDefaultInstance());
        Items b = counter("device-b", 10, 4, Items.getDefaultInstance());

        Items merged = CounterState.merge(MergeStrategy.MAX, a, b);

        // 10 + 3 + 4; merging device a's own state in again still gives 17, so a repeated merge
        // adds nothing.
        assertEquals(17, total(merged));
        assertEquals(17, total(CounterState.merge(MergeStrategy.MAX, merged, a)));
        // spending on one device lowers the merged total
        CounterState spending = new CounterState(new MergeConfig(10, MergeStrategy.MAX), "device-a", merged);
        // Setting device a's limit to 2 takes 2 off the merged total, so 17 becomes 15.
        spending.current.setLimit(2);
        assertEquals(15, total(CounterState.merge(MergeStrategy.MAX, merged, spending.toProto())));
    }

    @Test
    public void initialValueMergesByStrategy() {
        Items stored = counter("device-a", 10, 0, Items.getDefaultInstance());

        // The stored initial is 10 and the reader's is 20: MAX gives 20, while MIN and STRICT keep
        // 10.
        assertEquals(20, new CounterState(new MergeConfig(20, MergeStrategy.MAX), "x", stored).total());
        assertEquals(10, new CounterState(new MergeConfig(20, MergeStrategy.MIN), "x", stored).total());
        assertEquals(10, new CounterState(new MergeConfig(20, MergeStrategy.STRICT), "x", stored).total());
        // a negative initial value is a debt
        assertEquals(-5, new CounterState(new MergeConfig(-5, MergeStrategy.MIN), "x",
                Items.getDefaultInstance()).total());
    }

    @Test
    public void versionMergerRefusesNewerData() throws ConflictException {
        Combiner keepFirst = (x, y) -> x;
        VersionMerger merger = new VersionMerger(2, keepFirst);
        Items data = counter("device-a", 1, 1, Items.getDefaultInstance());

        // Data at the merger's own version 2 is accepted and the result carries 2, but version 3
        // is above it and throws.
        VersionedData merged = merger.merge(new VersionedData(1, data), new VersionedData(2, data));

        assertEquals(2, merged.version);
        assertThrows(ConflictException.class, () -> merger.merge(new VersionedData(3, data), new VersionedData(2, data)));
    }

    @Test
    public void listsMergeByKeyAndSort() {
        KeyExtractor byName = value -> ((Item) value).getName();
        Combiner larger = (x, y) -> ((Item) x).count >= ((Item) y).count ? x : y;
        List a = Arrays.asList(item("b", 1), item("c", 5));
        List b = Arrays.asList(item("a", 2), item("c", 7));

        // The keys come out sorted as a, b, c, and the duplicate c keeps the larger count, 7 over
        // 5.
        List merged = CollectionMerger.mergeLists(a, b, larger, byName);

        assertEquals(3, merged.size());
        assertEquals("a", ((Item) merged.get(0)).getName());
        assertEquals(7, ((Item) merged.get(2)).count);
    }

    private static Item item(String name, int count) {
        return Item.newBuilder().setName(name).setCount(count).build();
    }
}
