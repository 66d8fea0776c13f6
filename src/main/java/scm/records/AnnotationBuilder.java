/*
 * Collects Annotation fields and turns them into Annotation instances. mergeAnnotation and
 * mergeFromStream fold data in, and buildMessage snapshots the current state. The overridden
 * single-letter methods all route to those three. presenceBits records which fields were set, so a
 * merge copies only the fields the other side actually set.
 */
package scm.records;

public final class AnnotationBuilder extends com.google.b.p
        implements AnnotationOrBuilder {

    static AnnotationBuilder create() {
        return new AnnotationBuilder();
    }

    /**
     * Bit 1 is source, 2 sourceType, 4 lineNumber, 8 visible, 16 message, 32 offset and 64
     * endOffset, the same layout Annotation uses.
     */
    private int presenceBits;

    private RecordMessage source = RecordMessage.getDefaultInstance();

    private SourceType sourceType = SourceType.UNKNOWN_SOURCE;

    private int lineNumber;

    private boolean visible;

    private Object message = "";

    private int offset;

    private int endOffset;

    AnnotationBuilder() {
    }

    private AnnotationBuilder mergeFromStream(com.google.b.j codedInput,
            com.google.b.n extensionRegistry) throws com.google.b.t {
        Annotation parsedMessage = null;
        // If parsing fails, the exception carries the partly read Annotation in e.a. The finally
        // block merges it anyway, so fields read before the error stay in this builder while the
        // exception propagates.
        try {
            parsedMessage = (Annotation) Annotation.PARSER.a(codedInput, extensionRegistry);
        } catch (com.google.b.t e) {
            parsedMessage = (Annotation) e.a;
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeAnnotation(parsedMessage);
            }
        }
        return this;
    }

    /**
     * The copy gets its field values and presence bits by building a snapshot and merging it into
     * an empty builder.
     */
    private AnnotationBuilder copyBuilder() {
        return new AnnotationBuilder().mergeAnnotation(buildMessage());
    }

    private Annotation buildMessage() {
        Annotation result = new Annotation(this, (byte) 0);
        result.source = source;
        result.sourceType = sourceType;
        result.lineNumber = lineNumber;
        result.visible = visible;
        result.message = message;
        result.offset = offset;
        result.endOffset = endOffset;

        result.presenceBits = presenceBits;
        return result;
    }

    public final AnnotationBuilder mergeAnnotation(Annotation other) {
        if (other == Annotation.getDefaultInstance())
            return this;
        if ((other.presenceBits & 1) == 1) {
            // A set, non-default source is merged field by field with the other's. Otherwise the
            // other's source replaces it outright.
            if ((presenceBits & 1) == 1 && source != RecordMessage.getDefaultInstance()) {
                source = source.toBuilder().mergeRecord(other.source).buildMessage();
            } else {
                source = other.source;
            }
        }
        if ((other.presenceBits & 2) == 2) {
            sourceType = other.sourceType;
        }
        if ((other.presenceBits & 4) == 4) {
            lineNumber = other.lineNumber;
        }
        if ((other.presenceBits & 8) == 8) {
            visible = other.visible;
        }
        if ((other.presenceBits & 16) == 16) {
            message = other.message;
        }
        if ((other.presenceBits & 32) == 32) {
            offset = other.offset;
        }
        if ((other.presenceBits & 64) == 64) {
            endOffset = other.endOffset;
        }
        // Example: 0b0000101 (source, lineNumber) merged with 0b0010010 (sourceType, message)
        // gives 0b0010111; a merge only ever adds bits.
        presenceBits |= other.presenceBits;
        l = l.a(other.unknownFields);
        return this;
    }

    @Override
    public final com.google.b.p b() {
        return copyBuilder();
    }

    @Override
    public final com.google.b.b a(
            com.google.b.j codedInput,
            com.google.b.n extensionRegistry) throws com.google.b.t {
        return mergeFromStream(codedInput, extensionRegistry);
    }

    @Override
    public final com.google.b.b c() {
        return copyBuilder();
    }

    @Override
    public final java.lang.Object clone() {
        return copyBuilder();
    }

    @Override
    public final com.google.b.y d() {
        return buildMessage();
    }

    @Override
    public final com.google.b.y f() {
        Annotation result = buildMessage();
        // Here f checks result.h() and throws ai when it is false, whereas d returns the snapshot
        // unchecked.
        if (!result.h()) {
            throw new com.google.b.ai();
        }
        return result;
    }

    @Override
    public final boolean h() {
        return true;
    }
}
