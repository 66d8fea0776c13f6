/*
 * Round-trip tests for the record messages. Each test writes wire bytes by hand with
 * CodedOutputStream and parses them with the message's parser. It then requires the parsed message
 * and its builder copy to give back the input exactly, and spot-checks a few decoded values.
 * EVENT, RECORD and REPORT are reusable field writers embedded into larger messages as
 * length-delimited bytes, so changing one affects every test that nests it. Later tests cover
 * packed repeated numbers, input from a stream, unknown enum values, and refusal of truncated or
 * malformed input.
 */
package scm.records;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.b.ab;
import com.google.b.o;
import com.google.b.t;
import com.google.b.y;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

/** Each record message is written field by field with the served runtime, parsed, and written back. */
public class RecordsTest {
    /**
     * Lets a lambda write fields that throw IOException, which a plain Consumer could not declare.
     */
    interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    static byte[] wire(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        // CodedOutputStream buffers its output, so without the flush the returned array could be
        // short or empty.
        out.flush();
        return bytes.toByteArray();
    }

    /** Parses the bytes, and checks that the message and a copy made by its builder write them back. */
    static <T extends o> T roundTrip(ab parser, byte[] bytes) throws t {
        @SuppressWarnings("unchecked")
        T message = (T) parser.a(bytes);
        // Exact byte equality requires field order, repeated entries and unknown fields all to be
        // kept.
        assertArrayEquals(bytes, message.n());
        assertArrayEquals(bytes, ((y) message.k().f()).n());
        return message;
    }

    /**
     * Field 3 is written twice, so the event holds the two tags a and b in that order.
     */
    static final Fields EVENT = out -> {
        out.writeString(1, "opened");
        out.writeInt64(2, 1234567890123L);
        out.writeString(3, "a");
        out.writeString(3, "b");
    };

    /**
     * Fields 1 and 7 are written twice to cover repeated fields; the -1 in field 7 is a negative
     * int32, which takes ten bytes as a varint.
     */
    static final Fields RECORD = out -> {
        out.writeString(1, "n1");
        out.writeString(1, "n2");
        out.writeString(2, "tag");
        out.writeString(3, "label");
        out.writeString(4, "path");
        out.writeString(5, "url");
        out.writeString(6, "id");
        out.writeInt32(7, 5);
        out.writeInt32(7, -1);
        out.writeString(8, "title");
        out.writeBool(9, true);
        out.writeString(10, "item");
        // The event is nested as its own encoded bytes, a length-delimited embedded message.
        out.writeByteArray(11, wire(EVENT));
        out.writeString(12, "summary");
        out.writeInt32(13, 3);
    };

    @Test
    public void recordMessageRoundTrips() throws IOException {
        RecordMessage record = roundTrip(RecordMessage.PARSER, wire(RECORD));

        // Index 1 reads the second entry of a repeated field, here n2, just as getCountAt(1) reads
        // -1.
        assertEquals("n2", record.getNameAt(1));
        assertEquals("url", record.getUrlAt(0));
        assertEquals(-1, record.getCountAt(1));
        assertEquals("title", record.getTitle());
        assertTrue(record.enabled);
        assertEquals("item", record.items.get(0));
        assertTrue(record.hasSummary());
        assertEquals(3, record.getRankAt(0));
        Event event = (Event) record.entries.get(0);
        assertEquals(1234567890123L, event.timestamp);
        assertEquals(Arrays.asList("a", "b"), event.tags);
    }

    @Test
    public void recordMessageReadsPackedNumbers() throws IOException {
        byte[] packed = wire(out -> {
            // Wire type 2 with length 3, because each of 1, 2 and 3 is a one-byte varint.
            out.writeTag(7, 2);
            out.writeUInt32NoTag(3);
            out.writeInt32NoTag(1);
            out.writeInt32NoTag(2);
            out.writeInt32NoTag(3);
            // Field 13 is packed too, with a length of 1 for the single value 4.
            out.writeTag(13, 2);
            out.writeUInt32NoTag(1);
            out.writeInt32NoTag(4);
        });

        RecordMessage first = (RecordMessage) RecordMessage.PARSER.a(packed);
        // Parsing the written-back bytes checks that packed input yields the same values after
        // writing; no byte comparison is made, because a packed field may be written back in a
        // different layout.
        RecordMessage record = (RecordMessage) RecordMessage.PARSER.a(first.n());

        // Index 2 is the third packed value, 3, and the ranks list holds only the single packed 4.
        assertEquals(3, record.getCountAt(2));
        assertEquals(1, record.getRanksCount());
        assertEquals(4, record.getRankAt(0));
    }

    @Test
    public void documentRoundTrips() throws IOException {
        Document document = roundTrip(Document.PARSER, wire(out -> {
            out.writeByteArray(1, wire(RECORD));
            out.writeString(2, "item");
            out.writeString(3, "tag");
            out.writeString(4, "text");
            out.writeInt64(5, 99L);
            out.writeInt32(6, 404);
            out.writeBool(7, true);
        }));

        // The header comes from the embedded RECORD, whose field 8 holds title.
        assertEquals("title", document.header.getTitle());
        assertEquals(99L, document.timestamp);
        assertEquals(404, document.code);
        assertTrue(document.flagged);
    }

    @Test
    public void pageWithTalliesAndLabelsRoundTrips() throws IOException {
        byte[] bytes = wire(out -> {
            out.writeByteArray(1, wire(RECORD));
            out.writeBool(2, true);
            out.writeByteArray(3, wire(tally -> {
                tally.writeInt32(2, 4);
                tally.writeInt32(3, 10);
                tally.writeString(4, "wins");
            }));
            out.writeBool(4, true);
            out.writeByteArray(5, wire(label -> {
                label.writeString(1, "beta");
                label.writeInt32(2, 3);
                // 1L << 40 is 1099511627776, beyond the int range, so it checks that the 64-bit
                // field is kept whole.
                label.writeInt64(3, 1L << 40);
            }));
        });
        roundTrip(Page.PARSER, bytes);

        // Parsing from an InputStream covers the stream entry point that roundTrip does not use.
        Page page = Page.parseFrom(new ByteArrayInputStream(bytes));

        assertTrue(page.active && page.visible);
        // The nested tally and label are fed back through their own parsers, so they must
        // round-trip on their own as well as inside the page.
        Tally tally = roundTrip(Tally.PARSER, ((Tally) page.items.get(0)).n());
        assertEquals(4, tally.count);
        assertEquals(10, tally.total);
        Label label = roundTrip(Label.PARSER, ((Label) page.extras.get(0)).n());
        assertEquals(3, label.version);
        assertEquals(1L << 40, label.timestamp);
    }

    static final Fields REPORT = out -> {
        out.writeByteArray(1, wire(RECORD));
        out.writeString(2, "report");
        // Writing the deprecated kind checks that a deprecated enum value is still accepted and
        // kept.
        out.writeEnum(4, Kind.DEPRECATED_SELECT.number);
        out.writeInt64(5, 10L);
        out.writeInt64(6, 20L);
        out.writeString(7, "tag");
        out.writeString(8, "detail");
        out.writeBool(9, true);
        out.writeInt32(10, 2);
    };

    @Test
    public void envelopeWithReportRoundTrips() throws IOException {
        byte[] bytes = wire(out -> {
            out.writeByteArray(1, wire(REPORT));
            out.writeBool(2, true);
            out.writeInt32(3, 3);
        });
        roundTrip(Envelope.PARSER, bytes);

        // parseFrom on a byte array is a second entry point, beside the parser object used by
        // roundTrip.
        Envelope envelope = Envelope.parseFrom(bytes);

        assertTrue(envelope.sent);
        assertEquals(3, envelope.getLevel());
        Report report = envelope.getStyle();
        assertEquals("report", report.getName());
        assertEquals(20L, report.endTime);
        assertTrue(report.hasLevel());
        assertEquals(2, report.level);
        assertSame(Kind.DEPRECATED_SELECT, report.kind);
    }

    @Test
    public void reportKeepsAnUnknownKindAsAnUnknownField() throws IOException {
        // Kind number 5 is not defined, so the bit for mask 4 stays clear and kind keeps
        // DEPRECATED_SELECT, while roundTrip still gets the raw value written back.
        Report report = roundTrip(Report.PARSER, wire(out -> out.writeEnum(4, 5)));

        assertEquals(0, report.bitField & 4);
        assertSame(Kind.DEPRECATED_SELECT, report.kind);
    }

    @Test
    public void annotationRoundTrips() throws IOException {
        Annotation annotation = roundTrip(Annotation.PARSER, wire(out -> {
            out.writeByteArray(1, wire(RECORD));
            out.writeEnum(6, SourceType.UNKNOWN_SOURCE.number);
            out.writeInt32(7, 42);
            out.writeBool(8, true);
            out.writeString(9, "message");
            out.writeInt32(10, 3);
            out.writeInt32(11, 9);
        }));

        assertEquals(42, annotation.lineNumber);
        assertTrue(annotation.visible);
        assertEquals(9, annotation.endOffset);
        // 0x7f has its seven low bits set, matching the seven fields written above.
        assertEquals(0x7f, annotation.presenceBits);
    }

    @Test
    public void noteRoundTrips() throws IOException {
        Note note = roundTrip(Note.PARSER, wire(out -> {
            out.writeString(1, "name");
            out.writeString(2, "description");
            out.writeBool(3, true);
        }));

        assertTrue(note.hasHidden());
        assertEquals("description", ((com.google.b.f) note.description).e());
    }

    @Test
    public void truncatedOrMalformedInputIsRefused() throws IOException {
        byte[] record = wire(RECORD);
        // The last two bytes of RECORD are field 13 and the third is the final character of
        // summary, so the cut leaves that string shorter than its length prefix.
        byte[] truncated = Arrays.copyOf(record, record.length - 3);
        t refused = assertThrows(t.class, () -> RecordMessage.PARSER.a(truncated));
        assertTrue(refused instanceof InvalidProtocolBufferException);
        // The exception carries the message parsed so far, which already holds both names from the
        // start of the input.
        assertEquals(2, ((RecordMessage) refused.a).getNamesCount());

        // a nested message longer than the bytes that follow it
        byte[] nested = wire(out -> {
            out.writeTag(1, 2);
            // The declared length of 50 is more than the two bytes of the bool field that follow.
            out.writeUInt32NoTag(50);
            out.writeBool(2, true);
        });
        assertThrows(InvalidProtocolBufferException.class, () -> Envelope.parseFrom(nested));
        // field 1 with the undefined wire type 7
        assertThrows(InvalidProtocolBufferException.class, () -> Note.PARSER.a(new byte[] {0x0f, 0}));
    }
}
