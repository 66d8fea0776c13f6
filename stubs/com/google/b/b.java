// Stand-in for protobuf-lite's AbstractMessageLite.Builder, under the obfuscated name the tree uses.
package com.google.b;

import java.io.IOException;
import java.util.Collection;

public abstract class b implements z {
    /** mergeFrom */
    public abstract b a(j input, n extensionRegistry) throws IOException;

    /** clone */
    public abstract b c();

    /** addAll */
    public static <T> void a(Iterable<T> values, Collection<? super T> list) {
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
            list.add(value);
        }
    }
}
