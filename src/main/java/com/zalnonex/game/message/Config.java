/*
 * Message holding an int version and a payload, each marked present by its own bit in bitField0.
 * Instances come from ConfigBuilder, which passes its l in as unknownFields, or from ConfigParser,
 * which reads tags until a 0 or a rejected tag. a() writes only the fields whose bit is set, after
 * i() has computed and cached the size. k() returns a builder seeded from this instance.
 */
package com.zalnonex.game.message;

import com.google.b.ab;
import com.google.b.t;
import com.google.b.z;

import java.io.IOException;

public final class Config extends com.google.b.o implements ConfigOrBuilder {
    /**
     * ConfigParser instance, used by parseFromBytes and by ConfigBuilder.mergeFromStream.
     */
    public static ab PARSER = new ConfigParser();
    private static final Config DEFAULT_INSTANCE = new Config();
    final com.google.b.f unknownFields;
    /**
     * Presence bits: 1 for version, 2 for payload. Only the parsing constructor and ConfigBuilder
     * set them.
     */
    int bitField0;
    public int version;
    public com.google.b.f payload;
    /**
     * Stays -1 until h() first runs, and h() only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until i() first runs, then holds a size that is not recomputed.
     */
    private int memoizedSize = -1;

    static {
        // The default instance gets default values but no presence bits, so a() writes none of its
        // fields.
        DEFAULT_INSTANCE.initFields();
    }

    private Config(com.google.b.p builder) {
        super((byte) 0);
        // Unknown fields come from the builder's l, which ConfigBuilder.mergeFrom updates.
        unknownFields = builder.l;
    }

    // Used by ConfigBuilder to create instances.
    Config(com.google.b.p builder, byte unused) {
        this(builder);
    }

    private Config() {
        unknownFields = com.google.b.f.b;
    }

    private Config(com.google.b.j input) throws t {
        // Defaults are set first, so a field whose tag never appears keeps 0 or f.b.
        initFields();
        com.google.b.i unknownFieldsOutput = com.google.b.f.h();
        com.google.b.l unknownFieldsCodedOutput = com.google.b.l.a(unknownFieldsOutput, 4096);
        boolean done = false;
        try {
            while (!done) {
                int k = input.a();
                // The case labels pair with the field numbers that a() writes: 800 with 100 and
                // 810 with 101. A 0 ends the loop, and any other tag goes to input.a with the
                // unknown-field stream, stopping when that returns false.
                switch (k) {
                    default:
                        if (!input.a(k, unknownFieldsCodedOutput)) {
                            done = true;
                        }
                        break;
                    case 0:
                        done = true;
                        break;
                    case 800:
                        bitField0 |= 1;
                        version = input.e();
                        break;
                    case 810:
                        bitField0 |= 2;
                        payload = input.d();
                        break;
                }
            }
        } catch (t e) {
            // The partly filled instance is carried on the exception, so
            // ConfigBuilder.mergeFromStream can still merge the fields read before the failure.
            e.a = this;
            throw e;
        } catch (IOException e) {
            // Other I/O failures are rewrapped as t with the same message and the same partial
            // instance.
            t exception = new t(e.getMessage());
            exception.a = this;
            throw exception;
        } finally {
            // Runs on success and on failure, so unknownFields is always assigned; an IOException
            // from the flush is dropped.
            try {
                unknownFieldsCodedOutput.a();
            } catch (IOException ex) {
            } finally {
                this.unknownFields = unknownFieldsOutput.a();
            }
        }
    }

    // Used by ConfigParser to create instances.
    Config(com.google.b.j input, byte unused) throws t {
        this(input);
    }

    public static Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Config parseFromBytes(byte[] data) throws t {
        return (Config) PARSER.a(data);
    }

    public static ConfigBuilder newBuilder() {
        return new ConfigBuilder();
    }

    private void initFields() {
        version = 0;
        payload = com.google.b.f.b;
    }

    @Override
    public final void a(com.google.b.l output) throws IOException {
        // The size is computed and cached before any field is written.
        i();
        if ((bitField0 & 0x1) == 1) {
            output.a(100, version);
        }
        if ((bitField0 & 0x2) == 2) {
            output.a(101, payload);
        }
        output.c(unknownFields);
    }

    public final boolean hasVersion() {
        return (bitField0 & 0x1) == 1;
    }

    public final boolean hasPayload() {
        return (bitField0 & 0x2) == 2;
    }

    @Override
    public final boolean h() {
        // Config has no required fields, so the first call stores 1 and every call returns true.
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
            // Adds the l.c result for version and the l.b result for payload, each only when
            // present, then unknownFields.a(), and caches the total.
            int k = 0;
            if ((bitField0 & 0x1) == 1) {
                k += com.google.b.l.c(100, version);
            }
            if ((bitField0 & 0x2) == 2) {
                k += com.google.b.l.b(101, payload);
            }
            k += unknownFields.a();
            memoizedSize = k;
            return k;
        }
        return j;
    }

    @Override
    public final z k() {
        // Returns a fresh ConfigBuilder holding this instance's present fields and unknown fields.
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }
}
