/*
 * Builds a Label from three fields (name, version and timestamp), with presence bits that record
 * which fields were set. mergeLabel copies fields in and buildMessage copies them out into a new
 * Label. Every copy or clone is a fresh builder merged from a Label built from this one.
 */
package scm.records;

public final class LabelBuilder extends com.google.b.p
        implements LabelOrBuilder {

    static LabelBuilder newBuilder() {
        return new LabelBuilder();
    }

    private int presenceBits;

    private Object name = "";

    private int version;

    private long timestamp;

    LabelBuilder() {
    }

    private LabelBuilder mergeFromStream(com.google.b.j codedInput,
            com.google.b.n extensionRegistry) throws com.google.b.t {
        Label parsedMessage = null;
        try {
            parsedMessage = (Label) Label.PARSER.a(codedInput, extensionRegistry);
        } catch (com.google.b.t e) {
            // On a parse failure the exception carries whatever message was read so far. The
            // finally block merges that partial message before the exception propagates, so the
            // builder keeps the fields read before the error.
            parsedMessage = (Label) e.a;
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeLabel(parsedMessage);
            }
        }
        return this;
    }

    private LabelBuilder copyBuilder() {
        return new LabelBuilder().mergeLabel(buildMessage());
    }

    private Label buildMessage() {
        Label result = new Label(this);
        result.name = name;
        result.version = version;
        result.timestamp = timestamp;
        result.bitField0_ = presenceBits;
        return result;
    }

    public final LabelBuilder mergeLabel(Label other) {
        if (other == Label.getDefaultInstance())
            return this;
        // Bit 1 marks the name, bit 2 the version and bit 4 the timestamp, and only fields that
        // are set overwrite this builder's values. For example, bits 5 copy the name and
        // timestamp, keep this builder's version, and OR 5 into presenceBits.
        if ((other.bitField0_ & 1) == 1) {
            name = other.name;
        }
        if ((other.bitField0_ & 2) == 2) {
            version = other.version;
        }
        if ((other.bitField0_ & 4) == 4) {
            timestamp = other.timestamp;
        }
        presenceBits |= other.bitField0_;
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
        Label result = buildMessage();
        // Unlike d(), this path throws com.google.b.ai when the built Label's own h() reports
        // false.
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
