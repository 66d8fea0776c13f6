/*
 * Four compass directions, each tied to an angle in degrees, that can be turned by a number of
 * degrees to find the direction they land on.
 */
package com.zalnonex.libpipes;

public enum Direction {
    NORTH(90),
    WEST (180),
    // ordered so opposites are 2 steps apart 
    SOUTH (270),
    EAST (0);
    int degrees;
    private Direction(int degrees) {
        this.degrees = degrees;
    }
    /**
     * E.g. NORTH.rotated(-90) gives 0 degrees, which is EAST; a delta that is not a multiple of 90
     * matches no value and gives null.
     */
    final Direction rotated(int delta) {
        int d = degrees + delta;
        for (Direction q : Direction.values()) {
            if (((d - q.degrees)%360) == 0) {
                return q;
            }
        }
        return null;
    }
}
