/*
 * Holds a key configuration as seventeen single fields and two repeated lists, with a parsing
 * constructor, a size count and a writer that share field numbers 1 to 19. bitField marks which
 * single fields were present, bit 1<<(n-1) for field n, and only marked fields are written.
 * Parsing starts from initFields' defaults, keeps unrecognized data in unknownFields to write
 * back, and freezes the lists; the writer reuses the cached size.
 */
package scm.crypto.config;

import com.google.b.ab;
import com.google.b.f;
import com.google.b.i;
import com.google.b.j;
import com.google.b.l;
import com.google.b.o;
import com.google.b.p;
import com.google.b.t;
import com.google.b.z;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeyConfig extends o implements KeyConfigOrBuilder {
    public static ab PARSER = new KeyConfigParser();
    private static final KeyConfig DEFAULT_INSTANCE = new KeyConfig();
    /**
     * -1 until h() first runs, then 1, which h() returns from then on.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet counted; i() fills it on its first call.
     */
    private int memoizedSize = -1;
    final f unknownFields;
    /**
     * Presence bits from 1 for version up to 65536 for info; for example 17 (1|16) means version
     * and timestamp were read.
     */
    int bitField;
    int version;
    /**
     * Text fields hold either the String default from initFields or the value input.d() gave while
     * parsing; toBytes accepts both.
     */
    Object keyName;
    f salt;
    f iv;
    long timestamp;
    ProtectionMode mode;
    boolean useHmac;
    Object cipher;
    boolean useCompression;
    boolean fallbackEnabled;
    Object macAlgorithm;
    Object kdf;
    Object curve;
    Object digest;
    Object label;
    int cacheSize;
    Object info;
    /**
     * Raw lists: the shared empty list until parsing adds an entry, then that ArrayList wrapped
     * unmodifiable; each element is cast to f when written or counted.
     */
    List keys;
    List auxKeys;

    static {
        // The private constructor sets only unknownFields, so the shared default instance gets its
        // field values here.
        DEFAULT_INSTANCE.initFields();
    }

    KeyConfig(p builder, byte unused) {
        super((byte) 0);
        unknownFields = builder.l;
    }

    private KeyConfig() {
        // Used only for DEFAULT_INSTANCE; f.b is also initFields' default for salt and iv.
        unknownFields = f.b;
    }

    KeyConfig(j input) throws t {
        // Defaults first, so any field absent from the input keeps its initFields value.
        initFields();
        // Bit 1 marks that keys, bit 2 that auxKeys, was replaced by a fresh ArrayList in this
        // parse.
        int mutableBits = 0;
        i unknownFieldsOutput = f.h();
        l unknownFieldsCodedOutput = l.a(unknownFieldsOutput, 4096);
        try {
            boolean done = false;
            while (!done) {
                // Each case tag is the field number times 8, plus 0 for number and boolean fields
                // or 2 for byte and text fields: 8 is version (1), 18 keyName (2), 128 cacheSize
                // (16), 154 auxKeys (19); tag 0 ends the loop.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // Other tags go to input.a with the unknown-field output; a false result
                        // stops the loop with the fields read so far.
                        if (!input.a(tag, unknownFieldsCodedOutput)) {
                            done = true;
                        }
                        break;
                    case 8:
                        bitField |= 1;
                        version = input.e();
                        break;
                    case 18:
                        bitField |= 2;
                        keyName = input.d();
                        break;
                    case 26:
                        bitField |= 4;
                        salt = input.d();
                        break;
                    case 34:
                        bitField |= 8;
                        iv = input.d();
                        break;
                    case 40:
                        bitField |= 16;
                        timestamp = input.f();
                        break;
                    case 48: {
                        int value = input.e();
                        // A number ProtectionMode doesn't know (forNumber gives null) is written
                        // as tag and value into the unknown fields, so it is written back later,
                        // while bit 32 stays clear and mode keeps INTEGRITY_ONLY.
                        ProtectionMode m = ProtectionMode.forNumber(value);
                        if (m == null) {
                            unknownFieldsCodedOutput.d(tag);
                            unknownFieldsCodedOutput.d(value);
                        } else {
                            bitField |= 32;
                            mode = m;
                        }
                        break;
                    }
                    case 56:
                        bitField |= 64;
                        useHmac = input.c();
                        break;
                    case 66:
                        bitField |= 128;
                        cipher = input.d();
                        break;
                    case 72:
                        bitField |= 256;
                        useCompression = input.c();
                        break;
                    case 80:
                        bitField |= 512;
                        fallbackEnabled = input.c();
                        break;
                    case 90:
                        bitField |= 1024;
                        macAlgorithm = input.d();
                        break;
                    case 98:
                        bitField |= 2048;
                        kdf = input.d();
                        break;
                    case 106:
                        bitField |= 4096;
                        curve = input.d();
                        break;
                    case 114:
                        bitField |= 8192;
                        digest = input.d();
                        break;
                    case 122:
                        bitField |= 16384;
                        label = input.d();
                        break;
                    case 128:
                        bitField |= 32768;
                        cacheSize = input.e();
                        break;
                    case 138:
                        bitField |= 65536;
                        info = input.d();
                        break;
                    case 146:
                        // The list starts as Collections.emptyList, which rejects add, so the
                        // first entry swaps in an ArrayList; later entries, repeats included,
                        // append in input order.
                        if ((mutableBits & 1) != 1) {
                            keys = new ArrayList();
                            mutableBits |= 1;
                        }
                        keys.add(input.d());
                        break;
                    case 154:
                        if ((mutableBits & 2) != 2) {
                            auxKeys = new ArrayList();
                            mutableBits |= 2;
                        }
                        auxKeys.add(input.d());
                        break;
                }
            }
        } catch (t e) {
            // The exception is given this partly filled message before it is thrown on.
            e.a = this;
            throw e;
        } catch (IOException e) {
            // Other read failures are rethrown as t, carrying this partial message the same way.
            t exception = new t(e.getMessage());
            exception.a = this;
            throw exception;
        } finally {
            // Runs on success and failure alike, so a list this parse filled is always frozen.
            if ((mutableBits & 1) == 1) {
                keys = Collections.unmodifiableList(keys);
            }
            if ((mutableBits & 2) == 2) {
                auxKeys = Collections.unmodifiableList(auxKeys);
            }
            try {
                // A failure in this final call is ignored; unknownFields is still set from the
                // buffer.
                unknownFieldsCodedOutput.a();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsOutput.a();
            }
        }
    }

    public static KeyConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A String goes through f.a and anything else is cast to f, so a value of another type fails
     * with ClassCastException.
     */
    private static f toBytes(Object value) {
        return value instanceof String ? f.a((String) value) : (f) value;
    }

    /**
     * Defaults until parsing sets a field: zero, false, empty strings, f.b for salt and iv, empty
     * lists, and INTEGRITY_ONLY for mode.
     */
    private void initFields() {
        version = 0;
        keyName = "";
        salt = f.b;
        iv = f.b;
        timestamp = 0L;
        mode = ProtectionMode.INTEGRITY_ONLY;
        useHmac = false;
        cipher = "";
        useCompression = false;
        fallbackEnabled = false;
        macAlgorithm = "";
        kdf = "";
        curve = "";
        digest = "";
        label = "";
        cacheSize = 0;
        info = "";
        keys = Collections.emptyList();
        auxKeys = Collections.emptyList();
    }

    public final boolean hasTimestamp() {
        return (bitField & 16) == 16;
    }

    public final boolean hasMode() {
        return (bitField & 32) == 32;
    }

    @Override
    public final boolean h() {
        // Nothing is checked: the first call stores 1 and returns true, later calls read the
        // stored 1.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(l output) throws IOException {
        // Counts and caches the size before anything is written.
        i();
        // Fields go out in number order, each only if its bit is set: bitField 17 writes version,
        // then timestamp.
        if ((bitField & 1) == 1) output.a(1, version);
        if ((bitField & 2) == 2) output.a(2, toBytes(keyName));
        if ((bitField & 4) == 4) output.a(3, salt);
        if ((bitField & 8) == 8) output.a(4, iv);
        if (hasTimestamp()) output.a(5, timestamp);
        // The mode goes out as its number, mode.value, through output.b rather than output.a.
        if (hasMode()) output.b(6, mode.value);
        if ((bitField & 64) == 64) output.a(7, useHmac);
        if ((bitField & 128) == 128) output.a(8, toBytes(cipher));
        if ((bitField & 256) == 256) output.a(9, useCompression);
        if ((bitField & 512) == 512) output.a(10, fallbackEnabled);
        if ((bitField & 1024) == 1024) output.a(11, toBytes(macAlgorithm));
        if ((bitField & 2048) == 2048) output.a(12, toBytes(kdf));
        if ((bitField & 4096) == 4096) output.a(13, toBytes(curve));
        if ((bitField & 8192) == 8192) output.a(14, toBytes(digest));
        if ((bitField & 16384) == 16384) output.a(15, toBytes(label));
        if ((bitField & 32768) == 32768) output.a(16, cacheSize);
        if ((bitField & 65536) == 65536) output.a(17, toBytes(info));
        // Repeated entries have no presence bit: every element is written, keys before auxKeys,
        // and an empty list writes nothing.
        for (int k = 0; k < keys.size(); k++) output.a(18, (f) keys.get(k));
        for (int k = 0; k < auxKeys.size(); k++) output.a(19, (f) auxKeys.get(k));
        // Unrecognized data kept from parsing goes out last, after all known fields.
        output.c(unknownFields);
    }

    @Override
    public final int i() {
        int size = memoizedSize;
        // The cached count is reused; nothing in this class clears it, so fields are expected not
        // to change after the first call.
        if (size != -1) return size;

        size = 0;
        if ((bitField & 1) == 1) size += l.c(1, version);
        if ((bitField & 2) == 2) size += l.b(2, toBytes(keyName));
        if ((bitField & 4) == 4) size += l.b(3, salt);
        if ((bitField & 8) == 8) size += l.b(4, iv);
        if (hasTimestamp()) size += l.b(5, timestamp);
        if (hasMode()) size += l.d(6, mode.value);
        // A boolean counts its tag size plus one byte for the value.
        if ((bitField & 64) == 64) size += l.c(7) + 1;
        if ((bitField & 128) == 128) size += l.b(8, toBytes(cipher));
        if ((bitField & 256) == 256) size += l.c(9) + 1;
        if ((bitField & 512) == 512) size += l.c(10) + 1;
        if ((bitField & 1024) == 1024) size += l.b(11, toBytes(macAlgorithm));
        if ((bitField & 2048) == 2048) size += l.b(12, toBytes(kdf));
        if ((bitField & 4096) == 4096) size += l.b(13, toBytes(curve));
        if ((bitField & 8192) == 8192) size += l.b(14, toBytes(digest));
        if ((bitField & 16384) == 16384) size += l.b(15, toBytes(label));
        if ((bitField & 32768) == 32768) size += l.c(16, cacheSize);
        if ((bitField & 65536) == 65536) size += l.b(17, toBytes(info));
        for (int k = 0; k < keys.size(); k++) size += l.b(18, (f) keys.get(k));
        for (int k = 0; k < auxKeys.size(); k++) size += l.b(19, (f) auxKeys.get(k));
        size += unknownFields.a();
        memoizedSize = size;
        return size;
    }

    @Override
    public final z k() {
        // Returns a new builder from KeyConfigBuilder.copyOf with this message merged in.
        return KeyConfigBuilder.copyOf().mergeFrom(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }
}
