/*
 * Collects the two settings fields, enabled and name, and turns them into SettingsMessage
 * instances. Each setter records a presence bit in bitField0_, and buildPartial0 copies both
 * values and those bits into a new message, so only the fields that were set are later written
 * out. mergeFrom copies just the fields whose bits are set in another message. mergeFromStream
 * parses a message from input and merges it, including a partial one when parsing fails.
 */
package com.zalnonex.game.message;

import com.google.b.ai;
import com.google.b.j;
import com.google.b.n;
import com.google.b.p;
import com.google.b.t;
import com.google.b.y;

public final class SettingsBuilder extends p implements SettingsOrBuilder {

    /**
     * <code>optional string name = 2;</code>
     */
    public Object name = "";

    /**
     * Presence bits: 0x1 once enabled is set and 0x2 once name is set; the shown code only ever
     * adds bits and never clears them.
     */
    public int bitField0_;

    /**
     * <code>optional bool enabled = 1;</code>
     */
    private boolean enabled;

    SettingsBuilder() {
    }

    /**
     * <code>optional bool enabled = 1;</code>
     */
    public final SettingsBuilder setEnabled(boolean value) {
        bitField0_ |= 0x00000001;
        enabled = value;
        return this;
    }

    /**
     * <code>optional string name = 2;</code>
     */
    public final SettingsBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        name = value;
        return this;
    }

    @Override
    public final com.google.b.b a(j input, n extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final p b() {
        return copy();
    }

    @Override
    public final com.google.b.b c() {
        return copy();
    }

    @Override
    public final y d() {
        return buildPartial0();
    }

    @Override
    public final y f() {
        return build();
    }

    @Override
    public final boolean h() {
        return true;
    }

    private SettingsBuilder mergeFromStream(j input, n extensionRegistry) {
        SettingsMessage original = null;
        try {
            original = (SettingsMessage) SettingsMessage.PARSER.a(input, extensionRegistry);
        } catch (t e) {
            // The exception carries the partly parsed message, so the finally block still merges
            // the fields read before the failure, and then the exception propagates.
            original = (SettingsMessage) e.a;
            throw sneakyThrow(e);
        } finally {
            if (original != null) {
                mergeFrom(original);
            }
        }
        return this;
    }

    private SettingsBuilder copy() {
        // Copies by building a message from the current state and merging it into a fresh builder;
        // the message carries the same presence bits, so fields that were unset stay unset in the
        // copy.
        return new SettingsBuilder().mergeFrom(buildPartial0());
    }

    private SettingsMessage buildPartial0() {
        SettingsMessage result =
            new SettingsMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // Values are copied even when unset, which gives the defaults false and the empty string;
        // only the flags decide what counts as present. For example, after only setName("a") the
        // result has flags 0x2 and enabled false.
        result.enabled = enabled;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        result.name = name;
        result.flags = to_bitField0_;
        return result;
    }

    public final SettingsMessage build() {
        SettingsMessage result = buildPartial0();
        if (!result.h()) {
            throw new ai();
        }
        return result;
    }

    public final SettingsBuilder mergeFrom(SettingsMessage other) {
        // Merging the shared default instance changes nothing, since none of its presence bits are
        // set.
        if (other == SettingsMessage.getDefaultInstance()) return this;
        if ((other.flags & 0x00000001) == 0x00000001) {
            setEnabled(other.enabled);
        }
        if ((other.flags & 0x00000002) == 0x00000002) {
            bitField0_ |= 0x00000002;
            name = other.name;
        }

        l = l.a(other.unknownFields);
        return this;
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
