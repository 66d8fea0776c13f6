/*
 * Holds two object references with value equality on both parts in order and a hash that XORs the
 * parts' hashes. Either part may be null.
 */
package com.zalnonex.libpipes;

public final class Pair {
    public final Object first;
    public final Object second;
  
    public Pair(Object first, Object second) {
      this.first = first;
      this.second = second;
    }
  
    /**
     * Two nulls count as equal; one null and one non-null never do.
     */
    private static boolean objectsEqual(
        final Object obj1, final Object obj2) {
      if ((obj1 != null) && (obj2 != null)) {
        return obj1.equals(obj2);
      } else {
        return obj1 == obj2;
      }
    }
  
    @Override public final boolean equals(Object other) {
      return (other instanceof Pair)
          && objectsEqual(((Pair) other).first, first)
          && objectsEqual(((Pair) other).second, second);
    }
  
    /**
     * XOR is symmetric, so Pair(a, b) and Pair(b, a) hash alike though they are not equal; a null
     * part adds 0.
     */
    @Override public final int hashCode() {
      return ((first == null) ? 0 : first.hashCode())
          ^ ((second == null) ? 0 : second.hashCode());
    }
  }
