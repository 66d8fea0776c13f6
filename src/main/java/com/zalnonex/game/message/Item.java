/*
 * Message with a name, a count and a limit, marked present by bits 1, 2 and 4 of bitField0. The
 * name is held as either a String or an f and converted lazily: getName caches a String and
 * getNameBytes caches bytes, so the field takes the form of whichever ran last. Instances come
 * from ItemBuilder or from the tag-reading constructor that ItemParser uses. a() writes the
 * present fields as numbers 1 to 3 after i() caches the size, and toBuilder copies the item back
 * into an ItemBuilder.
 */
package com.zalnonex.game.message;

import com.google.b.ab;
import com.google.b.t;
import com.google.b.z;

import java.io.IOException;

public final class Item extends com.google.b.o implements ItemOrBuilder {
    public static ab PARSER = new ItemParser();
    private static final Item DEFAULT_INSTANCE = new Item();
    final com.google.b.f unknownFields;
    int bitField0;
    /**
     * Holds either a String or a com.google.b.f; getName and getNameBytes each replace it with the
     * form they produce.
     */
    Object name;

    private byte memoizedIsInitialized = -1;

    /**
     * Set by i() on its first call and not reset afterwards.
     */
    private int memoizedSize = -1;

    public int count;

    public int limit;

    static {
        // Defaults are "", 0 and 0 with no presence bits, so hasName, hasCount and hasLimit are
        // all false on the default instance.
        DEFAULT_INSTANCE.initFields();
    }

    private Item(com.google.b.p builder) {
        super((byte) 0);
        unknownFields = builder.l;
    }

    // Used by ItemBuilder to create instances.
    Item(com.google.b.p builder, byte unused) {
        this(builder);
    }

    private Item() {
        unknownFields = com.google.b.f.b;
    }

    private Item(com.google.b.j input) throws t {
        // Defaults are set first, so fields whose tags are missing keep "" or 0.
        initFields();
        com.google.b.i unknownFieldsOutput = com.google.b.f.h();
        com.google.b.l unknownFieldsCodedOutput = com.google.b.l.a(unknownFieldsOutput, 4096);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.a();
                // Tags 10, 16 and 24 pair with fields 1, 2 and 3, which a() writes. A 0 stops the
                // loop, and any other tag goes to input.a with the unknown-field stream, stopping
                // when that returns false.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        if (!input.a(tag, unknownFieldsCodedOutput)) {
                            done = true;
                        }
                        break;
                    case 10:
                        // The name is stored as read, not as a String; getName converts it on
                        // first access.
                        com.google.b.f bytes = input.d();
                        bitField0 |= 1;
                        this.name = bytes;
                        break;
                    case 16:
                        bitField0 |= 2;
                        this.count = input.e();
                        break;
                    case 24:
                        bitField0 |= 4;
                        this.limit = input.e();
                        break;
                }
            }
        } catch (t e) {
            // The partial instance is attached to the exception so ItemBuilder.mergeFromStream can
            // keep what was read.
            e.a = this;
            throw e;
        } catch (IOException e) {
            t exception = new t(e.getMessage());
            exception.a = this;
            throw exception;
        } finally {
            // unknownFields is assigned even after a parse error; a flush IOException is ignored.
            try {
                unknownFieldsCodedOutput.a();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsOutput.a();
            }
        }
    }

    // Used by ItemParser to create instances.
    Item(com.google.b.j input, byte unused) throws t {
        this(input);
    }

    public static Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A String name is converted with f.a and stored back, so repeated writes and size calls reuse
     * the bytes.
     */
    private com.google.b.f getNameBytes() {
        Object value = this.name;
        com.google.b.f bytes;
        if ((value instanceof String)) {
            bytes = com.google.b.f.a((String) value);
            this.name = bytes;
            return bytes;
        }
        bytes = (com.google.b.f) value;
        return bytes;
    }

    public static ItemBuilder newBuilder() {
        return new ItemBuilder();
    }

    private void initFields() {
        this.name = "";
        this.count = 0;
        this.limit = 0;
    }

    @Override
    public final void a(com.google.b.l output) throws IOException {
        // i() runs first, and it may already have turned name into bytes through getNameBytes.
        i();
        if ((bitField0 & 0x1) == 1) {
            output.a(1, getNameBytes());
        }
        if ((bitField0 & 0x2) == 2) {
            output.a(2, this.count);
        }
        if ((bitField0 & 0x4) == 4) {
            output.a(3, this.limit);
        }
        output.c(this.unknownFields);
    }

    public final boolean hasName() {
        return (bitField0 & 0x1) == 1;
    }

    public final String getName() {
        Object value = this.name;
        if ((value instanceof String)) {
            return (String) value;
        }
        com.google.b.f bytes = (com.google.b.f) value;
        String str = bytes.e();
        // The String is cached only when bytes.f() is true. Otherwise name stays as bytes and each
        // call converts it again.
        if (bytes.f()) {
            this.name = str;
        }
        return str;
    }

    public final boolean hasCount() {
        return (bitField0 & 0x2) == 2;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    public final boolean hasLimit() {
        return (bitField0 & 0x4) == 4;
    }

    @Override
    public final int getLimit() {
        return this.limit;
    }

    @Override
    public final boolean h() {
        // No required fields: the first call stores 1 and every call returns true.
        int k = 1;
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) k;
        return true;
    }

    @Override
    public final int i() {
        int j = this.memoizedSize;
        if (j == -1) {
            int k = 0;
            // Each present field adds the l.b or l.c result for its number, and unknownFields.a()
            // is added last; the total is cached in memoizedSize.
            if ((bitField0 & 0x1) == 1) {
                k += com.google.b.l.b(1, getNameBytes());
            }
            if ((bitField0 & 0x2) == 2) {
                k += com.google.b.l.c(2, this.count);
            }
            if ((bitField0 & 0x4) == 4) {
                k += com.google.b.l.c(3, this.limit);
            }
            k += this.unknownFields.a();
            this.memoizedSize = k;
            return k;
        }
        return j;
    }

    /**
     * Returns a new builder holding this item's present fields, its raw name object and its
     * unknown fields.
     */
    public final ItemBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    public final z k() {
        return toBuilder();
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }
}
