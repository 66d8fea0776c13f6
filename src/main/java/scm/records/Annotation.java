/*
 * Reads, holds and writes an annotation of seven optional fields: a nested RecordMessage, a
 * SourceType, a line number, a visible flag, a text message and two offsets. The parsing
 * constructor fills the fields from coded input, sets one presenceBits bit for each field it sees,
 * and gathers everything it does not recognise into unknownFields. a() and i() test the same bits
 * in the same order, so only fields that were read or set are written and counted, with
 * unknownFields after them. AnnotationParser is the way in for parsing, and one shared default
 * instance stands for an empty annotation.
 */
package scm.records;

import java.io.IOException;

public final class Annotation extends com.google.b.o
        implements AnnotationOrBuilder {

    private Annotation(com.google.b.j codedInput,
            com.google.b.n extensionRegistry) {
        // initFields runs first so that any field missing from the input keeps its default, and a
        // field read later simply overwrites it.
        initFields();
        // Unrecognised tags and unknown enum numbers are written through codedOutput, which is
        // made from this stream; in the finally block the stream's contents become unknownFields.
        com.google.b.i unknownFieldsCodedOutput = com.google.b.f.h();
        com.google.b.l codedOutput = com.google.b.l.a(
                unknownFieldsCodedOutput, 4096);
        try {
            try {
                boolean done = false;
                while (!done) {
                        // Each case label is a field number times eight plus a small low part,
                        // matching the numbers a() writes: field 1 gives 10, field 6 gives 48 and
                        // field 9 gives 9*8+2 = 74.
                        int tag = codedInput.a();
                        switch (tag) {
                            case 0:
                                {
                                    done = true;
                                    break;
                                }
                            case 10:
                                {
                                    RecordBuilder b = null;
                                    // If field 1 was already read, the earlier source goes into a
                                    // builder from toBuilder(), so the new occurrence is merged
                                    // into it rather than replacing it.
                                    if (((presenceBits & 1) == 1)) {
                                        b = source.toBuilder();
                                    }
                                    source = (RecordMessage) codedInput
                                            .a(RecordMessage.PARSER,
                                                    extensionRegistry);;
                                if (b != null) {
                                    // By mergeRecord's rules, the new value's non-empty lists are
                                    // appended after the builder's and its set single values
                                    // overwrite the builder's.
                                    b.mergeRecord(source);
                                    source = b.buildMessage();
                                }
                                presenceBits |= 1;
                                break;
                            }
                        case 48:
                            {
                                int n = codedInput.e();
                                SourceType value = SourceType.forNumber(n);
                                // A number with no SourceType constant leaves sourceType and bit 2
                                // as they were; its tag and number go to codedOutput and end up in
                                // unknownFields, so they are kept rather than dropped.
                                if (value == null) {
                                    codedOutput.d(tag);
                                    codedOutput.d(n);
                                } else {
                                    presenceBits |= 2;
                                    sourceType = value;
                                }
                                break;
                            }
                        case 56:
                            {
                                presenceBits |= 4;
                                lineNumber = codedInput.e();;
                                break;
                            }
                        case 64:
                            {
                                presenceBits |= 8;
                                visible = codedInput.c();;
                                break;
                            }
                        case 74:
                            {
                                com.google.b.f bs = codedInput.d();
                                presenceBits |= 16;
                                message = bs;
                                break;
                            }
                        case 80:
                            {
                                presenceBits |= 32;
                                offset = codedInput.e();;
                                break;
                            }
                        case 88:
                            {
                                presenceBits |= 64;
                                endOffset = codedInput.e();;
                                break;
                            }
                        default:
                            {
                                // Any other tag is handed to codedInput.a along with the side
                                // stream, and a false result stops reading just as tag 0 does.
                                if (!codedInput.a(tag, codedOutput)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                }
            } catch (com.google.b.t e) {
                // The partly filled message travels on the thrown error in its a field; the
                // builders' mergeFromStream methods read e.a to keep the fields parsed before the
                // failure.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // An IOException becomes the same error type, with its message and the partial
                // message attached, so callers deal with a single kind of failure.
                com.google.b.t err 
                        = new com.google.b.t(e.getMessage());
                err.a = this;
                throw err;
            } finally {
                try {
                    // codedOutput is finished before its underlying stream is read, and an
                    // IOException at this step is dropped so it cannot hide how the parse ended.
                    codedOutput.a();
                } catch (IOException e1) {
                } finally {
                    // Assigning the final unknownFields inside a finally means it is set on every
                    // exit, including the ones that throw.
                    this.unknownFields = unknownFieldsCodedOutput.a();
                }
            }
        } catch (Throwable t) {
              // This lets checked exceptions leave a constructor that declares none; the throw
              // keyword is there only for the compiler, since rethrowUnchecked throws on every
              // call.
              throw rethrowUnchecked(t);
        }
    }

    private Annotation(
        com.google.b.p builder) {
        super((byte) 0);
        // Only unknownFields is taken from the builder here; the other fields are not set by this
        // constructor.
        this.unknownFields = builder.l;
    }

    public static com.google.b.ab PARSER =
            new AnnotationParser();

    /**
     * Holds the input this class did not recognise; a() writes it after the known fields and i()
     * adds its size.
     */
    final com.google.b.f unknownFields;

    /**
     * Each field from here to endOffset has its own presenceBits bit, from 1 for source up to 64
     * for endOffset in declaration order, and a() writes it as field 1, 6, 7, 8, 9, 10 or 11 in
     * turn.
     */
    RecordMessage source;

    SourceType sourceType;

    int lineNumber;

    boolean visible;

    /**
     * Holds either a String (the "" default) or the bytes read from field 9.
     */
    Object message;
    /**
     * A String is converted through com.google.b.f.a and stored back into message, so later a()
     * and i() calls reuse the converted value.
     */
    private com.google.b.f getMessageBytes() {
        java.lang.Object ref = message;
        if (ref instanceof java.lang.String) {
            com.google.b.f b 
                    = com.google.b.f.a((java.lang.String) ref);
             message = b;
            return b;
        } else {
            return (com.google.b.f) ref;
        }
    }

    int offset;

    int endOffset;

    // A one part bit field to store state about this message
    int presenceBits;

    // Used to store the initialization state in one place
    private byte memoizedIsInitialized = -1;

    // Used to store the precomputed serialized size of the message
    private int memoizedSize = -1;

    /**
     * The no-argument constructor sets only unknownFields, so the static block below supplies the
     * default field values.
     */
    private static final Annotation DEFAULT_INSTANCE = new Annotation();

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static Annotation getDefaultInstance(
    ) {
        return DEFAULT_INSTANCE;
    }

    /**
     * presenceBits is left alone here, so these defaults are not written by a() unless some bit is
     * set for them.
     */
    private void initFields(
    ) {
        source = RecordMessage.getDefaultInstance();
        sourceType = SourceType.UNKNOWN_SOURCE;
        lineNumber = 0;
        visible = false;
        message = "";
        offset = 0;
        endOffset = 0;
    }

    public static AnnotationBuilder newBuilder(
    ) {
        return AnnotationBuilder.create();
    }

    @Override
    public final void a(com.google.b.l codedOutput)
        throws java.io.IOException {
        // The returned size is not used; the call fills memoizedSize before any field is written.
        i();

        // The writing for each field that is present

        if (((presenceBits & 1) == 1)) {
            codedOutput.a(1, source);;
        }
        if (((presenceBits & 2) == 2)) {
            codedOutput.b(6, sourceType.number);
        }
        if (((presenceBits & 4) == 4)) {
            codedOutput.a(7, lineNumber);
        }
        if (((presenceBits & 8) == 8)) {
            codedOutput.a(8, visible);
        }
        if (((presenceBits & 16) == 16)) {
            codedOutput.a(9, getMessageBytes());;
        }
        if (((presenceBits & 32) == 32)) {
            codedOutput.a(10, offset);;
        }
        if (((presenceBits & 64) == 64)) {
            codedOutput.a(11, endOffset);;
        }

        codedOutput.c(unknownFields);
    }

    @Override
    public final boolean h(
    ) {
        // memoizedIsInitialized starts at -1 and this method only ever stores 1, because no field
        // here is required.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int i(
    ) {
        // -1 means not yet computed; after the first call the stored total is returned without
        // looking at the fields again.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((presenceBits & 1) == 1)) {
            size += com.google.b.l.b(1, source);;
        }
        if (((presenceBits & 2) == 2)) {
            size += com.google.b.l.d(6, sourceType.number);
        }
        if (((presenceBits & 4) == 4)) {
            size += com.google.b.l.c(7, lineNumber);
        }
        if (((presenceBits & 8) == 8)) {
            // A present flag counts as one byte for its value plus l.c(8) for field 8's tag.
            size += (1 + com.google.b.l.c(8));
        }
        if (((presenceBits & 16) == 16)) {
            size += com.google.b.l.b(9, getMessageBytes());;
        }
        if (((presenceBits & 32) == 32)) {
            size += com.google.b.l.c(10, offset);;
        }
        if (((presenceBits & 64) == 64)) {
            size += com.google.b.l.c(11, endOffset);;
        }

        size += unknownFields.a();
        memoizedSize = size;
        return size;
    }

    @Override
    public final com.google.b.z k(
    ) {
        // Starts a fresh builder and passes this message to its mergeAnnotation.
        return newBuilder().mergeAnnotation(this);
    }

    @Override
    protected final Object writeReplace(
    ) {
        return super.writeReplace();
    }

    /**
     * The extra byte only gives this package-visible constructor a signature distinct from the
     * private one, so AnnotationParser can reach it.
     */
    Annotation(com.google.b.j codedInput,
                       com.google.b.n extensionRegistry,
                       byte unused) {
        this(codedInput, extensionRegistry);
    }

    Annotation(com.google.b.p builder, byte unused) {
        this(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE.
     */
    private Annotation() {
        this.unknownFields = com.google.b.f.b;
    }
    
    /**
     * The cast to the inferred type parameter is unchecked, so the compiler treats the exception
     * as unchecked while the original object propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException
        rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
      }
}
