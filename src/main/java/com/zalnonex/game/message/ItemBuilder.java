/*
 * Builder for Item whose bitField0 records which of name, count and limit were set, as bits 1, 2
 * and 4. Setters and mergeFrom set values and bits. buildPartialInternal copies all three values
 * into a new Item but carries over only the set bits, and build adds the h() check. Parsed input
 * goes through Item.PARSER and is merged in, including any partial Item left by a failed parse.
 */
package com.zalnonex.game.message;

import com.google.b.ai;
import com.google.b.t;
import com.google.b.y;

public final class ItemBuilder extends com.google.b.p implements ItemOrBuilder {
    private int bitField0;
    /**
     * Holds either a String or an f, as in Item, and starts as the empty string.
     */
    public Object name = "";
    public int count;
    public int limit;

    ItemBuilder() {
    }

    /**
     * Merges the parsed Item in the finally block on success, or the partial one from e.a before
     * rethrowing t.
     */
    private ItemBuilder mergeFromStream(com.google.b.j input, com.google.b.n extensionRegistry) throws t {
        Item parsedMessage = null;
        try {
            Item parsed = (Item) Item.PARSER.a(input, extensionRegistry);
            parsedMessage = parsed;
            return this;
        } catch (t e) {
            parsedMessage = (Item) e.a;
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    private Item buildPartialInternal() {
        // Values are copied unconditionally but bits only when set. For example, setCount(7) alone
        // gives bitField0 2, so only count is written, even though name "" and limit 0 are copied.
        Item result = new Item(this, (byte) 0);
        int k = bitField0;
        int i = 0;
        if ((k & 0x1) == 1) {
            i = 1;
        }
        result.name = name;
        if ((k & 0x2) == 2) {
            i |= 2;
        }
        result.count = count;
        if ((k & 0x4) == 4) {
            i |= 4;
        }
        result.limit = limit;
        result.bitField0 = i;
        return result;
    }

    public final Item build() {
        Item result = buildPartialInternal();
        if (!result.h()) {
            throw new ai();
        }
        return result;
    }

    public final ItemBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 1;
        name = value;
        return this;
    }

    public final String getName() {
        Object value = name;
        if (value instanceof String) {
            return (String) value;
        }
        // Unlike Item.getName, this always caches the converted String.
        String str = ((com.google.b.f) value).e();
        name = str;
        return str;
    }

    public final ItemBuilder setCount(int value) {
        bitField0 |= 2;
        count = value;
        return this;
    }

    public final ItemBuilder setLimit(int value) {
        bitField0 |= 4;
        limit = value;
        return this;
    }

    @Override
    public final com.google.b.b a(com.google.b.j input, com.google.b.n extensionRegistry) throws t {
        return mergeFromStream(input, extensionRegistry);
    }

    public final ItemBuilder mergeFrom(Item other) {
        // The shared default instance is skipped by identity.
        if (other == Item.getDefaultInstance()) {
            return this;
        }
        if (other.hasName()) {
            // The name is copied as the raw object, String or f, and its bit is set directly,
            // because setName accepts only a String.
            bitField0 |= 1;
            name = other.name;
        }
        // Absent fields leave the builder's values alone, so a builder with count 4, merged with
        // an Item that lacks a count, keeps 4.
        if (other.hasCount()) {
            setCount(other.getCount());
        }
        if (other.hasLimit()) {
            setLimit(other.getLimit());
        }
        // l becomes l.a(other.unknownFields), and Item reads l as its unknownFields when built.
        l = l.a(other.unknownFields);
        return this;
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
        return buildPartialInternal();
    }

    /**
     * Returns the stored count whether or not its bit is set.
     */
    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final y f() {
        return build();
    }

    @Override
    public final int getLimit() {
        return limit;
    }

    private ItemBuilder cloneInternal() {
        // Copies through a partial build; the two builders then share the same name object.
        return new ItemBuilder().mergeFrom(buildPartialInternal());
    }
}
