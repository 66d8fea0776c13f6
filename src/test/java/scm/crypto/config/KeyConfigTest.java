/*
 * Tests of the KeyConfig message. The first builds a config with KeyConfigBuilder and parses its
 * bytes back. The second writes every field by hand and checks that the parsed message and its
 * builder copy give back the same bytes. The last two check that an out-of-range mode value is
 * kept and that truncated input is refused. Wire bytes are written with CodedOutputStream, so the
 * field numbers and wire types here fix the layout the tests expect.
 */
package scm.crypto.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.b.f;
import com.google.b.t;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

public class KeyConfigTest {
    @Test
    public void builtConfigRoundTrips() throws t {
        KeyConfig config = KeyConfigBuilder.copyOf().setVersion(2).setKeyName("primary")
                .setSalt(f.a(new byte[] {1, 2, 3})).setIv(f.a(new byte[] {9})).setTimestamp(1700000000000L)
                .setMode(ProtectionMode.SHARED_KEY).setCacheSize(64).build();

        // Only the parsed copy is checked below, so each value must survive the wire format rather
        // than just the builder.
        KeyConfig parsed = (KeyConfig) KeyConfig.PARSER.a(config.n());

        assertEquals(2, parsed.version);
        assertEquals("primary", ((f) parsed.keyName).e());
        assertEquals(3, parsed.salt.a());
        assertEquals(9, parsed.iv.a(0));
        assertTrue(parsed.hasTimestamp());
        // The timestamp is larger than the int range, so this also checks that the 64-bit field is
        // not cut down.
        assertEquals(1700000000000L, parsed.timestamp);
        assertTrue(parsed.hasMode());
        assertSame(ProtectionMode.SHARED_KEY, parsed.mode);
        assertEquals(64, parsed.cacheSize);
    }

    @Test
    public void everyFieldIsWrittenBack() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, 1);
        out.writeString(2, "name");
        out.writeByteArray(3, new byte[] {1});
        out.writeByteArray(4, new byte[] {2});
        out.writeInt64(5, 5L);
        out.writeEnum(6, 1);
        out.writeBool(7, true);
        // Fields are written in ascending number order; 9 and 10 are booleans, 16 is an int32
        // holding 16, and the rest are strings such as s8 and s11.
        for (int field = 8; field <= 17; field++) {
            if (field == 9 || field == 10) {
                out.writeBool(field, true);
            } else if (field == 16) {
                out.writeInt32(field, 16);
            } else {
                out.writeString(field, "s" + field);
            }
        }
        out.writeByteArray(18, new byte[] {18});
        // Field 19 is written twice to cover a repeated field; the byte comparison below fails if
        // either entry is dropped or reordered.
        out.writeByteArray(19, new byte[] {19});
        out.writeByteArray(19, new byte[] {20});
        out.flush();

        KeyConfig config = (KeyConfig) KeyConfig.PARSER.a(bytes.toByteArray());

        assertArrayEquals(bytes.toByteArray(), config.n());
        // The builder copy must give back identical bytes too, so copying through the builder may
        // not lose or reorder any field.
        assertArrayEquals(bytes.toByteArray(), ((KeyConfig) config.k().f()).n());
        assertEquals(2, config.auxKeys.size());
        assertTrue(config.useHmac && config.useCompression && config.fallbackEnabled);
    }

    @Test
    public void unknownModeIsKeptAsAnUnknownField() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // 9 is outside the defined modes, so hasMode stays false while the raw value is kept and
        // written back unchanged.
        out.writeEnum(6, 9);
        out.flush();

        KeyConfig config = (KeyConfig) KeyConfig.PARSER.a(bytes.toByteArray());

        assertFalse(config.hasMode());
        assertArrayEquals(bytes.toByteArray(), config.n());
    }

    @Test
    public void truncatedInputIsRefused() {
        byte[] bytes = KeyConfigBuilder.copyOf().setKeyName("primary").build().n();
        // Dropping the last two bytes cuts into the data the length prefixes announce, so the
        // parser must throw instead of returning a partial config.
        byte[] truncated = Arrays.copyOf(bytes, bytes.length - 2);
        assertThrows(InvalidProtocolBufferException.class, () -> KeyConfig.PARSER.a(truncated));
    }
}
