/*
 * Message holding a repeated list of Item values under field 1, with no presence bits. The parsing
 * constructor collects each tag-10 entry through Item.PARSER into a fresh ArrayList and wraps it
 * unmodifiable. ItemsBuilder hands its own list over in buildPartial. a() writes every element in
 * list order after i() caches the total size, and toBuilder or newBuilderFrom start a builder from
 * an existing instance.
 */
package com.zalnonex.game.message;

import com.google.b.ab;
import com.google.b.t;
import com.google.b.y;
import com.google.b.z;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Items extends com.google.b.o implements ItemsOrBuilder {
    public static ab PARSER = new ItemsParser();
    private static final Items DEFAULT_INSTANCE = new Items();
    final com.google.b.f unknownFields;
    /**
     * Raw List whose elements are Item values; the empty case uses Collections.emptyList().
     */
    public List items;

    private byte memoizedIsInitialized = -1;

    private int memoizedSize = -1;

    static {
        // The default instance holds the shared empty list, and ItemsBuilder.mergeFrom matches it
        // by identity.
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    private Items(com.google.b.p builder) {
        super((byte) 0);
        unknownFields = builder.l;
    }

    // Used by ItemsBuilder to create instances.
    Items(com.google.b.p builder, byte unused) {
        this(builder);
    }

    private Items() {
        unknownFields = com.google.b.f.b;
    }

    private Items(com.google.b.j input, com.google.b.n extensionRegistry) throws t {
        // Starts from the shared empty list, so a message with no tag 10 allocates no list.
        items = Collections.emptyList();
        com.google.b.i unknownFieldsOutput = com.google.b.f.h();
        com.google.b.l unknownFieldsCodedOutput = com.google.b.l.a(unknownFieldsOutput, 4096);
        boolean done = false;
        boolean multipleItems = false;
        try {
            while (!done) {
                int tag = input.a();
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
                        // The ArrayList is created only on the first tag 10; later entries are
                        // appended in the order read.
                        if (!multipleItems) {
                            items = new ArrayList();
                            multipleItems = true;
                        }
                        items.add(input.a(Item.PARSER, extensionRegistry));
                        break;
                }
            }
        } catch (t e) {
            // The partial instance, with the items read so far, is carried on the exception for
            // ItemsBuilder.mergeFromStream.
            e.a = this;
            throw e;
        } catch (IOException e) {
            t exception = new t(e.getMessage());
            exception.a = this;
            throw exception;
        } finally {
            // Runs even after a parse error, so the partial instance on the exception also holds
            // an unmodifiable list.
            if (multipleItems) {
                items = Collections.unmodifiableList(items);
            }
            // The unknown-field stream is flushed and stored whether or not parsing succeeded; a
            // flush IOException is dropped.
            try {
                unknownFieldsCodedOutput.a();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsOutput.a();
            }
        }
    }

    // Used by ItemsParser to create instances.
    Items(com.google.b.j input, com.google.b.n extensionRegistry, byte unused) throws t {
        this(input, extensionRegistry);
    }

    public static Items getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemsBuilder newBuilderFrom(Items prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ItemsBuilder newBuilder() {
        return new ItemsBuilder();
    }

    @Override
    public final void a(com.google.b.l output) throws IOException {
        i();
        // Each element is written as field 1, in list order.
        for (int i = 0; i < items.size(); i++) {
            output.a(1, (y) items.get(i));
        }
        output.c(unknownFields);
    }

    public final ItemsBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    public final boolean h() {
        // No required fields, so the first call caches 1 and every call returns true.
        int i = 1;
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        memoizedIsInitialized = (byte) i;
        return true;
    }

    @Override
    public final int i() {
        int j = memoizedSize;
        if (j == -1) {
            int k = 0;
            // Sums l.b for every element plus unknownFields.a() and caches the result; for an
            // empty list only the unknown-field part counts.
            for (int i = 0; i < items.size(); i++) {
                k += com.google.b.l.b(1, (y) items.get(i));
            }
            k += unknownFields.a();
            memoizedSize = k;
            return k;
        }
        return j;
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
