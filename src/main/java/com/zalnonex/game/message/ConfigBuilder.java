/*
 * Builder for Config that records in its own bitField0 which of version and payload were set.
 * Setters and mergeFrom set values and bits. buildPartialInternal copies both values into a new
 * Config but carries over only the bits that were set, and build adds the h() check. Parsing goes
 * through Config.PARSER, and the result is merged back with mergeFrom even when parsing fails
 * partway.
 */
package com.zalnonex.game.message;

import com.google.b.ai;
import com.google.b.t;
import com.google.b.y;

public final class ConfigBuilder extends com.google.b.p implements ConfigOrBuilder {
    private int bitField0;
    private int version;
    private com.google.b.f payload = com.google.b.f.b;

    ConfigBuilder() {
    }

    /**
     * On success the finally block merges the parsed Config. On t it merges the partial instance
     * from e.a before rethrowing, so fields read before the failure are kept.
     */
    private ConfigBuilder mergeFromStream(com.google.b.j input, com.google.b.n extensionRegistry) throws t {
        Config parsedMessage = null;
        try {
            Config parsed = (Config) Config.PARSER.a(input, extensionRegistry);
            parsedMessage = parsed;
            return this;
        } catch (t e) {
            parsedMessage = (Config) e.a;
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    private Config buildPartialInternal() {
        // Values are copied even when unset, and the bits decide what gets written. For example,
        // after only setPayload, result.bitField0 is 2 and version is still 0.
        Config result = new Config(this, (byte) 0);
        int j = bitField0;
        int i = 0;
        if ((j & 0x1) == 1) {
            i = 1;
        }
        result.version = version;
        if ((j & 0x2) == 2) {
            i |= 2;
        }
        result.payload = payload;
        result.bitField0 = i;
        return result;
    }

    public final Config build() {
        Config result = buildPartialInternal();
        if (!result.h()) {
            throw new ai();
        }
        return result;
    }

    public final ConfigBuilder setVersion(int value) {
        bitField0 |= 1;
        version = value;
        return this;
    }

    public final ConfigBuilder setPayload(com.google.b.f value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 2;
        payload = value;
        return this;
    }

    @Override
    public final com.google.b.b a(com.google.b.j input, com.google.b.n extensionRegistry) throws t {
        return mergeFromStream(input, extensionRegistry);
    }

    public final ConfigBuilder mergeFrom(Config other) {
        // Identity check: merging the shared default instance changes nothing.
        if (other == Config.getDefaultInstance()) {
            return this;
        }
        // Only present fields overwrite, so a builder with version 5, merged with a Config that
        // has only a payload, keeps version 5.
        if (other.hasVersion()) {
            setVersion(other.version);
        }
        if (other.hasPayload()) {
            setPayload(other.payload);
        }
        // l is replaced by l.a(other.unknownFields), and Config reads l as its unknownFields when
        // built.
        l = l.a(other.unknownFields);
        return this;
    }

    @Override
    public final boolean h() {
        // There are no required fields, so this builder always reports itself initialized.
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

    @Override
    public final y f() {
        return build();
    }

    private ConfigBuilder cloneInternal() {
        // Copies through a partial build, so the clone gets the present fields and unknown fields
        // and shares the same payload reference.
        return new ConfigBuilder().mergeFrom(buildPartialInternal());
    }
}
