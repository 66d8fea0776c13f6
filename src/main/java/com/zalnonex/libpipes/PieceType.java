package com.zalnonex.libpipes;

public enum PieceType {

    /**
     * no puzzle piece - placeholder
     */
    EMPTY,

    /**
     * a regular pipe
     */
    STRAIGHT,

    /**
     * a pipe crossing over a straight pipe
     */
    STRAIGHT_BRIDGE,

    /**
     * 90-degree corner - connects neighbours in E-N direction
     */
    CORNER,
    /**
     * Connects S-W at rotation 0.
     */
    CORNER_NARROW,

    /**
     * t-section
     */
    THREEWAY,

    /**
     * pipe end of a source tile
     */
    START_POINT,

    /**
     * pipe end of a drain tile
     */
    END_POINT,

	/**
	 * FAUCET and DRAIN have no openings.
	 */
	FAUCET,

    DRAIN,

    /**
     * These only select a texture. Piece stores them as FAUCET and END_POINT.
     */
    FAUCET_ROTATE,

    END_POINT_ROTATE;

}
