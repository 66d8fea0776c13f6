/*
 * Read access to count and limit, shared by Item and ItemBuilder.
 */
package com.zalnonex.game.message;

import com.google.b.aa;

public interface ItemOrBuilder extends aa {
    public int getCount();

    public int getLimit();
}
