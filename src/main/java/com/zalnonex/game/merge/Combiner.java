package com.zalnonex.game.merge;

/**
 * Function to combine two values.
 */
public interface Combiner {

    /**
     * Argument order can matter. StrictStrategy returns a, and MergingLocalStore expects the
     * result to equal a.
     */
    public Object combine(Object a, Object b);
}
