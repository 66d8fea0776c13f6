// Stand-in for protobuf-lite's LazyStringList, under the obfuscated name the tree uses.
package com.google.b;

import java.util.List;

public interface v extends List<String> {
    /** getByteString */
    f a(int index);

    /** getUnmodifiableView */
    v b();

    /** add */
    void a(f element);
}
