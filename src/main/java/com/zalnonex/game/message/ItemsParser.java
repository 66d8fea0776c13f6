/*
 * Creates an Items from input and passes the extension registry on to the constructor.
 */
package com.zalnonex.game.message;

final class ItemsParser extends com.google.b.c {
    @Override
    public final Object a(com.google.b.j input, com.google.b.n extensionRegistry) throws com.google.b.t {
        return new Items(input, extensionRegistry, (byte) 0);
    }
}
