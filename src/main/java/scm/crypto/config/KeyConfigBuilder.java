/*
 * Collects the fields of a KeyConfig one setter at a time and turns them into a KeyConfig, either
 * checked through build or unchecked through buildPartial. The int bitField is the shared state.
 * Its low 17 bits record which scalar fields were set, and bits 131072 and 262144 record whether
 * keys and auxKeys are lists this builder owns and may write. buildPartial copies values and
 * presence bits into the result, and mergeFrom reads them back from another KeyConfig.
 * mergeFromStream parses a KeyConfig from a j stream and then hands it to mergeFrom.
 */
package scm.crypto.config;

import com.google.b.ai;
import com.google.b.j;
import com.google.b.n;
import com.google.b.p;
import com.google.b.t;
import com.google.b.y;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeyConfigBuilder extends p implements KeyConfigOrBuilder {
    /**
     * Presence and ownership flags: 1 version, 2 keyName, 4 salt, 8 iv, 16 timestamp, 32 mode, 64
     * useHmac, 128 cipher, 256 useCompression, 512 fallbackEnabled, 1024 macAlgorithm, 2048 kdf,
     * 4096 curve, 8192 digest, 16384 label, 32768 cacheSize, 65536 info; 131072 and 262144 mean
     * keys or auxKeys is a private ArrayList.
     */
    public int bitField;
    private int version;
    public long timestamp;
    private com.google.b.f salt = com.google.b.f.b;
    private com.google.b.f iv = com.google.b.f.b;
    private boolean useHmac;
    private boolean useCompression;
    private boolean fallbackEnabled;
    /**
     * Held as Object, not String: setKeyName stores a String, while mergeFrom copies whatever
     * object the other KeyConfig holds, unchanged.
     */
    private Object keyName = "";
    private Object cipher = "";
    private Object macAlgorithm = "";
    private Object kdf = "";
    private Object curve = "";
    private Object digest = "";
    private Object label = "";
    private int cacheSize;
    private Object info = "";
    /**
     * Starts as the shared immutable empty list, so it must go through ensureKeysIsMutable before
     * anything is added.
     */
    public List keys = Collections.emptyList();
    public List auxKeys = Collections.emptyList();
    /**
     * buildPartial copies this default into the result even when bit 32 was never set.
     */
    public ProtectionMode mode = ProtectionMode.INTEGRITY_ONLY;

    KeyConfigBuilder() {
    }

    /**
     * Returns a fresh builder with every field at its default; nothing is copied.
     */
    static KeyConfigBuilder copyOf() {
        return new KeyConfigBuilder();
    }

    /**
     * buildPartial freezes this builder's owned lists as a side effect, so both builders share the
     * same read-only lists until one of them calls an ensure...IsMutable method.
     */
    private KeyConfigBuilder copyBuilder() {
        return new KeyConfigBuilder().mergeFrom(buildPartial());
    }

    /**
     * Each setter sets its presence bit and returns this for chaining; for example
     * setVersion(3).setCacheSize(10) leaves bitField at 1 | 32768 = 32769.
     */
    public final KeyConfigBuilder setVersion(int value) {
        this.bitField |= 1;
        this.version = value;
        return this;
    }

    /**
     * Reference setters throw NullPointerException before touching bitField, so a rejected call
     * leaves the builder unchanged.
     */
    public final KeyConfigBuilder setKeyName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 2;
        this.keyName = value;
        return this;
    }

    public final KeyConfigBuilder setTimestamp(long value) {
        this.bitField |= 16;
        this.timestamp = value;
        return this;
    }

    public final KeyConfigBuilder setSalt(com.google.b.f value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 4;
        this.salt = value;
        return this;
    }

    public final KeyConfigBuilder setMode(ProtectionMode value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 32;
        this.mode = value;
        return this;
    }

    public final KeyConfigBuilder setCacheSize(int value) {
        this.bitField |= 32768;
        this.cacheSize = value;
        return this;
    }

    public final KeyConfigBuilder setIv(com.google.b.f value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 8;
        this.iv = value;
        return this;
    }

    /**
     * The completeness check is h() on the built KeyConfig, not on this builder; when it returns
     * false, ai is thrown and the partial result is dropped.
     */
    public final KeyConfig build() {
        KeyConfig result = buildPartial();
        if (result.h()) {
            return result;
        }
        throw new ai();
    }

    /**
     * b, c and clone each return a separate builder through copyBuilder, f builds with the h()
     * check and d builds without it.
     */
    @Override
    public final p b() {
        return copyBuilder();
    }

    @Override
    public final y f() {
        return build();
    }

    @Override
    public final y d() {
        return buildPartial();
    }

    @Override
    public final com.google.b.b c() {
        return copyBuilder();
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    /**
     * Copies every field whether or not it was set, so unset fields carry their defaults, but
     * copies only the set presence bits. Example: with bitField 32769 the result flags version and
     * cacheSize, while keyName is still copied as its empty default and reported unset.
     */
    private KeyConfig buildPartial() {
        int to_bitField = 0;
        KeyConfig result = new KeyConfig(this, (byte) 0);
        int from_bitField = this.bitField;
        if ((from_bitField & 1) == 1) {
            to_bitField |= 1;
        }
        result.version = this.version;
        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }
        result.keyName = this.keyName;
        if ((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }
        result.salt = this.salt;
        if ((from_bitField & 8) == 8) {
            to_bitField |= 8;
        }
        result.iv = this.iv;
        if ((from_bitField & 16) == 16) {
            to_bitField |= 16;
        }
        result.timestamp = this.timestamp;
        if ((from_bitField & 32) == 32) {
            to_bitField |= 32;
        }
        result.mode = this.mode;
        if ((from_bitField & 64) == 64) {
            to_bitField |= 64;
        }
        result.useHmac = this.useHmac;
        if ((from_bitField & 128) == 128) {
            to_bitField |= 128;
        }
        result.cipher = this.cipher;
        if ((from_bitField & 256) == 256) {
            to_bitField |= 256;
        }
        result.useCompression = this.useCompression;
        if ((from_bitField & 512) == 512) {
            to_bitField |= 512;
        }
        result.fallbackEnabled = this.fallbackEnabled;
        if ((from_bitField & 1024) == 1024) {
            to_bitField |= 1024;
        }
        result.macAlgorithm = this.macAlgorithm;
        if ((from_bitField & 2048) == 2048) {
            to_bitField |= 2048;
        }
        result.kdf = this.kdf;
        if ((from_bitField & 4096) == 4096) {
            to_bitField |= 4096;
        }
        result.curve = this.curve;
        if ((from_bitField & 8192) == 8192) {
            to_bitField |= 8192;
        }
        result.digest = this.digest;
        if ((from_bitField & 16384) == 16384) {
            to_bitField |= 16384;
        }
        result.label = this.label;
        if ((from_bitField & 32768) == 32768) {
            to_bitField |= 32768;
        }
        result.cacheSize = this.cacheSize;
        if ((from_bitField & 65536) == 65536) {
            to_bitField |= 65536;
        }
        result.info = this.info;
        // The owned list is wrapped read-only and its bit cleared, so the result and builder share
        // one list and the next add on the builder copies it first.
        if ((this.bitField & 131072) == 131072) {
            this.keys = Collections.unmodifiableList(this.keys);
            this.bitField &= -131073;
        }
        result.keys = this.keys;
        if ((this.bitField & 262144) == 262144) {
            this.auxKeys = Collections.unmodifiableList(this.auxKeys);
            this.bitField &= -262145;
        }
        result.auxKeys = this.auxKeys;
        result.bitField = to_bitField;
        return result;
    }

    /**
     * Overwrites only the scalar fields flagged present in other and leaves the rest; merging the
     * default instance does nothing. keys and auxKeys are appended to, not replaced.
     */
    public final KeyConfigBuilder mergeFrom(KeyConfig other) {
        if (other != KeyConfig.getDefaultInstance()) {
            if ((other.bitField & 1) == 1) {
                setVersion(other.version);
            }
            if ((other.bitField & 2) == 2) {
                this.bitField |= 2;
                this.keyName = other.keyName;
            }
            if ((other.bitField & 4) == 4) {
                setSalt(other.salt);
            }
            if ((other.bitField & 8) == 8) {
                com.google.b.f value = other.iv;
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 8;
                this.iv = value;
            }
            if (other.hasTimestamp()) {
                setTimestamp(other.timestamp);
            }
            if (other.hasMode()) {
                setMode(other.mode);
            }
            if ((other.bitField & 64) == 64) {
                boolean value2 = other.useHmac;
                this.bitField |= 64;
                this.useHmac = value2;
            }
            if ((other.bitField & 128) == 128) {
                this.bitField |= 128;
                this.cipher = other.cipher;
            }
            if ((other.bitField & 256) == 256) {
                boolean value3 = other.useCompression;
                this.bitField |= 256;
                this.useCompression = value3;
            }
            if ((other.bitField & 512) == 512) {
                boolean value4 = other.fallbackEnabled;
                this.bitField |= 512;
                this.fallbackEnabled = value4;
            }
            if ((other.bitField & 1024) == 1024) {
                this.bitField |= 1024;
                this.macAlgorithm = other.macAlgorithm;
            }
            if ((other.bitField & 2048) == 2048) {
                this.bitField |= 2048;
                this.kdf = other.kdf;
            }
            if ((other.bitField & 4096) == 4096) {
                this.bitField |= 4096;
                this.curve = other.curve;
            }
            if ((other.bitField & 8192) == 8192) {
                this.bitField |= 8192;
                this.digest = other.digest;
            }
            if ((other.bitField & 16384) == 16384) {
                this.bitField |= 16384;
                this.label = other.label;
            }
            if ((other.bitField & 32768) == 32768) {
                setCacheSize(other.cacheSize);
            }
            if ((other.bitField & 65536) == 65536) {
                this.bitField |= 65536;
                this.info = other.info;
            }
            // An empty local list is replaced by other's list without copying, with the ownership
            // bit cleared so a later add copies it. Otherwise the local list is made private and
            // other's entries go after the existing ones.
            if (!other.keys.isEmpty()) {
                if (this.keys.isEmpty()) {
                    this.keys = other.keys;
                    this.bitField &= -131073;
                } else {
                    ensureKeysIsMutable();
                    this.keys.addAll(other.keys);
                }
            }
            if (!other.auxKeys.isEmpty()) {
                if (this.auxKeys.isEmpty()) {
                    this.auxKeys = other.auxKeys;
                    this.bitField &= -262145;
                } else {
                    ensureAuxKeysIsMutable();
                    this.auxKeys.addAll(other.auxKeys);
                }
            }
            this.l = this.l.a(other.unknownFields);
        }
        return this;
    }

    /**
     * Copies keys into a private ArrayList only while bit 131072 is clear, so repeated calls copy
     * once until buildPartial clears the bit again.
     */
    public final void ensureKeysIsMutable() {
        if ((this.bitField & 131072) != 131072) {
            this.keys = new ArrayList(this.keys);
            this.bitField |= 131072;
        }
    }

    /**
     * Same copy-on-write rule as ensureKeysIsMutable, for auxKeys and bit 262144.
     */
    public final void ensureAuxKeysIsMutable() {
        if ((this.bitField & 262144) != 262144) {
            this.auxKeys = new ArrayList(this.auxKeys);
            this.bitField |= 262144;
        }
    }

    @Override
    public final com.google.b.b a(j inputstream, n extensions) {
        return mergeFromStream(inputstream, extensions);
    }

    /**
     * Parses with KeyConfig.PARSER and merges the result. On a t failure, the message held in the
     * exception's field a is merged before the same throwable is rethrown. Any other throwable is
     * rethrown with nothing merged.
     */
    private KeyConfigBuilder mergeFromStream(j input, n extensions) {
        try {
            KeyConfig parsedMessage;
            KeyConfig unfinishedMessage = null;
            try {
                try {
                    parsedMessage = (KeyConfig) KeyConfig.PARSER.a(input, extensions);
                } catch (t e) {
                    unfinishedMessage = (KeyConfig) e.a;
                    throw e;
                }
            } catch (Throwable th) {
                // Keep whatever was parsed before the failure.
                if (unfinishedMessage != null) {
                    mergeFrom(unfinishedMessage);
                }
                throw th;
            }
            mergeFrom(parsedMessage);
            return this;
        } catch (Throwable th) {
            // Lets every throwable, checked or not, leave without a throws clause; sneakyThrow
            // throws itself, so its return value is never used.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns true unconditionally; build checks h() on the built KeyConfig instead.
     */
    @Override
    public final boolean h() {
        return true;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same throwable object is thrown as is.
        throw (T) thrown;
    }
}
