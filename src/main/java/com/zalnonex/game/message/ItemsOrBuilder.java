/*
 * Marker interface shared by Items and ItemsBuilder; it adds nothing to aa.
 */
package com.zalnonex.game.message;

import com.google.b.aa;

public interface ItemsOrBuilder extends aa {
}
