/*
 * Holds the settings value, a boolean enabled and a string name, each with a presence bit in
 * flags, and converts it to and from its tagged wire form. The parsing constructor, reached
 * through PARSER and parseFrom, reads fields until the input ends and keeps unrecognized ones in
 * unknownFields. a(output) and i() write and size only the fields whose bits are set, plus those
 * unknown fields. name holds either a String or the raw value read from input, and getName and
 * getNameBytes each store the form they produce.
 */
package com.zalnonex.game.message;

import com.google.b.ab;
import com.google.b.f;
import com.google.b.j;
import com.google.b.l;
import com.google.b.o;
import com.google.b.p;
import com.google.b.t;
import com.google.b.z;

import java.io.IOException;

public final class SettingsMessage extends o implements SettingsOrBuilder {
    public static ab PARSER = new SettingsParser();
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    /**
     * Cached answers where -1 means not yet computed; h() stores 1, and i() stores the byte size.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    final f unknownFields;
    int flags;
    /**
     * <code>optional bool enabled = 1;</code>
     */
    public boolean enabled;

    /**
     * <code>optional string name = 2;</code>
     */
    public Object name;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    SettingsMessage(
        p builder) {
        super((byte) 0);
        unknownFields = builder.l;
    }

    private SettingsMessage() {
        unknownFields = f.b;
    }

    SettingsMessage(
        j input) {
        initFields();
        com.google.b.i unknownFields =
            f.h();
        l output =
            l.a(
                unknownFields, 4096);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                switch (tag) {
                    // A tag of 0 ends the input. Every other tag is the field number shifted left
                    // three bits plus a wire type, so 8 is field 1 as a varint and 18 is field 2
                    // as length-delimited. Any tag matching no case goes to input.a with output,
                    // and a false result ends the loop; the default branch being listed first does
                    // not change which case matches.
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!input.a(tag, output)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        flags |= 0x00000001;
                        enabled = input.c();
                        break;
                    }
                    case 18: {
                        f bs = input.d();
                        flags |= 0x00000002;
                        name = bs;
                        break;
                    }
                }
            }
        } catch (t e) {
            // Attaching this lets the caller recover the fields parsed before the error.
            e.a = this;
            throw sneakyThrow(e);
        } catch (IOException e) {
            t wrapped = new t(e.getMessage());
            wrapped.a = this;
            throw sneakyThrow(wrapped);
        } finally {
            try {
                output.a();
            } catch (IOException e) {
            } finally {
                // Runs whether or not parsing failed, so the final unknownFields field is assigned
                // on every path.
                this.unknownFields = unknownFields.a();
            }
        }
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage parseFrom(byte[] data) throws t {
        return (SettingsMessage) PARSER.a(data);
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Otherwise name holds the raw value from parsing. It is decoded on each call, and the
        // decoded String replaces it only when bs.f() is true.
        f bs = (f) ref;
        String s = bs.e();
        if (bs.f()) {
            name = s;
        }
        return s;
    }

    private f
    getNameBytes() {
        Object ref = name;
        f b = null;
        if (ref instanceof String) {
            // Encodes the String once and keeps the encoded form, so later sizing and writing
            // reuse it.
            b = f.a((String) ref);
            name = b;
        } else {
            b = (f) ref;
        }
        return b;
    }

    private void initFields() {
        enabled = false;
        name = "";
    }

    public static SettingsBuilder newBuilder() {
        return new SettingsBuilder();
    }

    @Override
    public final boolean h() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(l output)
        throws IOException {
        // Called first so that the size is computed and cached before the fields are written.
        i();
        if (((flags & 0x00000001) == 0x00000001)) {
            output.a(1, enabled);
        }
        if (((flags & 0x00000002) == 0x00000002)) {
            output.a(2, getNameBytes());
        }
        output.c(unknownFields);
    }

    @Override
    public final int i() {
        int size = memoizedSerializedSize;
        // The size is computed on the first call and returned unchanged after that.
        if (size != -1) return size;

        size = 0;
        if (((flags & 0x00000001) == 0x00000001)) {
            size += l
                .c(1) + 1;
        }
        if (((flags & 0x00000002) == 0x00000002)) {
            size += l
                .b(2, getNameBytes());
        }
        size += unknownFields.a();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final z k() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
