/*
 * Round-trips the generated Config, Items and SettingsMessage types through their byte forms and
 * checks that damaged input is refused.
 */
package com.zalnonex.game.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.b.f;
import com.google.b.t;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;

import org.junit.Test;

public class MessagesTest {
    @Test
    public void configRoundTrips() throws t {
        Config config = Config.newBuilder().setVersion(100).setPayload(f.a("payload")).build();

        // The Config parsed from config.n() keeps version 100, the payload and both presence
        // flags.
        Config parsed = Config.parseFromBytes(config.n());

        assertEquals(100, parsed.version);
        assertEquals("payload", parsed.payload.e());
        assertTrue(parsed.hasVersion() && parsed.hasPayload());
    }

    @Test
    public void itemsRoundTrip() throws t {
        Item hints = Item.newBuilder().setName("device-a").setCount(13).setLimit(10).build();
        Item empty = Item.newBuilder().setName("device-b").build();
        Items items = Items.newBuilder().addAllItems(Arrays.asList(hints, empty)).build();

        // Item order survives parsing.
        Items parsed = (Items) Items.PARSER.a(items.m());

        assertEquals(2, parsed.items.size());
        Item first = (Item) parsed.items.get(0);
        assertEquals("device-a", first.getName());
        assertEquals(13, first.getCount());
        assertEquals(10, first.getLimit());
        Item second = (Item) parsed.items.get(1);
        assertEquals("device-b", second.toBuilder().getName());
        // hasCount stays false because device-b was built with only a name, so an unset field is
        // not read back as present.
        assertFalse(second.hasCount());
    }

    @Test
    public void settingsRoundTrip() throws t {
        SettingsMessage settings = SettingsMessage.newBuilder().setEnabled(true).setName("player-1").build();

        SettingsMessage parsed = SettingsMessage.parseFrom(settings.n());

        assertTrue(parsed.isEnabled());
        assertEquals("player-1", parsed.getName());
    }

    @Test
    public void truncatedOrMalformedInputIsRefused() {
        byte[] bytes = Config.newBuilder().setVersion(7).setPayload(f.a("abc")).build().n();
        byte[] truncated = Arrays.copyOf(bytes, bytes.length - 1);
        // Dropping the last byte makes the parse fail, yet the exception still carries a Config
        // holding the version 7 read before the cut.
        t refused = assertThrows(t.class, () -> Config.parseFromBytes(truncated));
        assertTrue(refused instanceof InvalidProtocolBufferException);
        assertEquals(7, ((Config) refused.a).version);

        // field 1 with the undefined wire type 7
        assertThrows(InvalidProtocolBufferException.class, () -> SettingsMessage.parseFrom(new byte[] {0x0f, 0}));
    }
}
