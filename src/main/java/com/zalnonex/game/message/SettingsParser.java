/*
 * Parses each stream into a new SettingsMessage through its parsing constructor and ignores the
 * extension registry.
 */
package com.zalnonex.game.message;

import com.google.b.c;
import com.google.b.j;
import com.google.b.n;

final class SettingsParser extends c {
    @Override
    public final Object a(
        j input,
        n extensionRegistry) {
        return new SettingsMessage(input);
    }
}
