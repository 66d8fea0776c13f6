/*
 * Holds a count, a total and a text label, each with a presence bit in bitField, encoded as field
 * numbers 2, 3 and 4. The private constructor decodes those fields and sends any other key into
 * unknownFields. a() writes present fields back in that order, and i() caches their summed size.
 * label holds a String or com.google.b.f and is converted to bytes on demand by getLabelBytes. k()
 * copies the message into a TallyBuilder through mergeTally.
 */
package scm.records;

import java.io.IOException;

public final class Tally extends com.google.b.o
        implements TallyOrBuilder {
    public static com.google.b.ab PARSER =
            new TallyParser();
    private static final Tally DEFAULT_INSTANCE =
            new Tally();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    final com.google.b.f unknownFields;
    /**
     * Bit 1 marks count, 2 marks total and 4 marks label.
     */
    int bitField;
    int count;
    int total;
    /**
     * Holds a String or com.google.b.f; the default is a String.
     */
    Object label;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    private Tally() {
        unknownFields = com.google.b.f.b;
    }

    private Tally(com.google.b.j paramJ) {
        // Defaults are set first, so absent fields keep them.
        initFields();
        com.google.b.i localI = com.google.b.f.h();
        com.google.b.l localL = com.google.b.l.a(localI, 4096);
        boolean bool = false;
        try {
            while (!bool)
                try {
                    // keeps the checked catch clauses below valid
                    if (false) {
                        throw (com.google.b.t) null;
                    }
                    int i = paramJ.a();
                    // 16 and 24 are the varint fields 2 and 3, and 34 is the length-delimited
                    // field 4; there is no case for field 1.
                    switch (i) {
                        default:
                            // Other keys go to paramJ.a with localL and are kept in unknownFields;
                            // a false return ends the loop.
                            if (paramJ.a(i, localL)) continue;
                            bool = true;
                        case 0:
                            bool = true;
                            break;
                        case 16:
                            bitField |= 1;
                            count = paramJ.e();
                            break;
                        case 24:
                            bitField |= 2;
                            total = paramJ.e();
                            break;
                        case 34:
                            // The label is kept as bytes until getLabelBytes or a caller converts
                            // it.
                            com.google.b.f localF = paramJ.d();
                            bitField |= 4;
                            label = localF;
                    }
                } catch (com.google.b.t invalid) {
                    // The partly filled Tally is attached to the exception so what was read can be
                    // kept.
                    invalid.a = (this);
                    throw invalid;
                } catch (IOException localIOException) {
                    com.google.b.t invalid = new com.google.b.t(localIOException.getMessage());
                    invalid.a = (this);
                    throw invalid;
                }
        } catch (Throwable localThrowable) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Flushing and assigning unknownFields happen even on failure; an IOException here
                // is dropped so the original throwable is rethrown.
                localL.a();
            } catch (IOException localIOException) {
            } finally {
                unknownFields = localI.a();
            }
            throw sneakyThrow(localThrowable);
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            localL.a();
        } catch (IOException localObject3) {
        } finally {
            unknownFields = localI.a();
        }
    }

    /**
     * The byte argument is ignored; unlike Report, no com.google.b.n is passed to parsing.
     */
    Tally(com.google.b.j paramJ, byte paramByte) {
        this(paramJ);
    }

    private Tally(com.google.b.p parameterP) {
        super((byte) 0);
        // Only the unknown fields come from the builder's l.
        unknownFields = parameterP.l;
    }

    Tally(com.google.b.p parameterP, byte paramByte) {
        this(parameterP);
    }

    public static Tally getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private com.google.b.f getLabelBytes() {
        Object localObject = label;
        if ((localObject instanceof String)) {
            // A String label is replaced by its bytes and stored back, so later calls reuse them.
            com.google.b.f localF = com.google.b.f.a((String) localObject);
            label = localF;
            return localF;
        }
        return (com.google.b.f) localObject;
    }

    private void initFields() {
        count = 0;
        total = 0;
        label = "";
    }

    public static TallyBuilder newBuilder() {
        return TallyBuilder.newBuilder();
    }

    @Override
    public final void a(com.google.b.l paramL)
            throws IOException {
        i();
        // Present fields are written in order 2, 3, 4, then the unknown fields.
        if ((bitField & 0x1) == 1) paramL.a(2, count);
        if ((bitField & 0x2) == 2) paramL.a(3, total);
        if ((bitField & 0x4) == 4) paramL.a(4, getLabelBytes());
        paramL.c(unknownFields);
    }

    @Override
    public final boolean h() {
        // No field is checked: the first call stores 1 and later calls return it.
        byte b = memoizedIsInitialized;
        if (b == 1) return true;
        if (b == 0) return false;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int i() {
        int i = 0;
        int j = memoizedSerializedSize;
        // A stored size other than -1 is reused.
        if (j != -1) return j;
        if ((bitField & 0x1) == 1)
            i += com.google.b.l.c(2, count);
        if ((bitField & 0x2) == 2)
            i += com.google.b.l.c(3, total);
        // getLabelBytes converts a String label once, so a() writes the same bytes object that was
        // sized here.
        if ((bitField & 0x4) == 4)
            i += com.google.b.l.b(4, getLabelBytes());
        i += unknownFields.a();
        memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final com.google.b.z k() {
        // Returns a fresh builder with this message's present fields merged in.
        return newBuilder().mergeTally(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
