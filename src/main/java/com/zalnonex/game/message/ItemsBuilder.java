/*
 * Builder for Items that shares lists until it has to change one. Bit 1 of bitField0 means items
 * is an ArrayList this builder owns. Without that bit, the list may belong to a built or merged
 * Items and is copied before any change. buildPartial wraps an owned list unmodifiable and hands
 * it to the new Items, so the next change copies it again.
 */
package com.zalnonex.game.message;

import com.google.b.ai;
import com.google.b.t;
import com.google.b.y;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemsBuilder extends com.google.b.p implements ItemsOrBuilder {
    private List items = Collections.emptyList();
    private int bitField0;

    ItemsBuilder() {
    }

    /**
     * On success or on t, the parsed or partial Items is merged in the finally block before the
     * method returns or rethrows.
     */
    private ItemsBuilder mergeFromStream(com.google.b.j input, com.google.b.n extensionRegistry) throws t {
        Items parsedMessage = null;
        try {
            Items parsed = (Items) Items.PARSER.a(input, extensionRegistry);
            parsedMessage = parsed;
            return this;
        } catch (t e) {
            parsedMessage = (Items) e.a;
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    private ItemsBuilder cloneInternal() {
        // buildPartial also wraps this builder's list, so the clone and the original start out
        // sharing one unmodifiable list.
        return new ItemsBuilder().mergeFrom(buildPartial());
    }

    private void ensureItemsIsMutable() {
        // Copies into a new ArrayList only while the list is not owned, then marks it owned, so
        // repeated calls do nothing more.
        if ((bitField0 & 0x1) != 1) {
            items = new ArrayList(items);
            bitField0 |= 1;
        }
    }

    public final Items build() {
        Items result = buildPartial();
        if (!result.h()) {
            throw new ai();
        }
        return result;
    }

    public final ItemsBuilder mergeFrom(Items other) {
        if (other == Items.getDefaultInstance()) {
            return this;
        }
        // An empty input list leaves items unchanged. An empty builder adopts other's list by
        // reference without owning it; otherwise the list is made owned and other's items are
        // appended. For example, merging [a, b] and then [c] first adopts [a, b], then copies it
        // and gives [a, b, c].
        if (!other.items.isEmpty()) {
            if (items.isEmpty()) {
                items = other.items;
                bitField0 &= ~1;
            } else {
                ensureItemsIsMutable();
                items.addAll(other.items);
            }
        }
        // l becomes l.a(other.unknownFields), which Items reads when built.
        l = l.a(other.unknownFields);
        return this;
    }

    public final ItemsBuilder addAllItems(Iterable values) {
        ensureItemsIsMutable();
        // The list is made owned before com.google.b.b.a receives it along with values.
        com.google.b.b.a(values, items);
        return this;
    }

    @Override
    public final com.google.b.b a(com.google.b.j input, com.google.b.n extensionRegistry) throws t {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final boolean h() {
        return true;
    }

    @Override
    public final com.google.b.p b() {
        return cloneInternal();
    }

    @Override
    public final com.google.b.b c() {
        return cloneInternal();
    }

    @Override
    public final Object clone() {
        return cloneInternal();
    }

    @Override
    public final y d() {
        return buildPartial();
    }

    public final Items buildPartial() {
        Items result = new Items(this, (byte) 0);
        int i = bitField0;
        // An owned list is wrapped unmodifiable and the bit is cleared, so the built Items and
        // this builder share the list and the next change copies it first.
        if ((i & 0x1) == 1) {
            items = Collections.unmodifiableList(items);
            bitField0 &= 0xFFFFFFFE;
        }
        result.items = items;
        return result;
    }

    @Override
    public final y f() {
        return build();
    }
}
