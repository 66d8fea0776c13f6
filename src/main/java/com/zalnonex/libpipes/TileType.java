package com.zalnonex.libpipes;

/** Kinds of board tile, by the level code of a cell. */
final class TileType {
    static final int EMPTY = 0;
    static final int STRAIGHT = 1;
    static final int CORNER = 2;
    static final int THREEWAY = 3;
    static final int CROSS = 4;
    static final int DOUBLE_CORNER = 5;
    static final int SOURCE = 6;
    static final int DRAIN = 7;

    private TileType() {
    }
}
