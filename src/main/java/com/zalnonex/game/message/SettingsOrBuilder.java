/*
 * Shared type for SettingsMessage and SettingsBuilder; it adds nothing to aa.
 */
package com.zalnonex.game.message;

import com.google.b.aa;

public interface SettingsOrBuilder extends aa {
}
