// Stand-in for protobuf-lite's Parser, under the obfuscated name the tree uses.
package com.google.b;

import java.io.InputStream;

public interface ab {
    /** parsePartialFrom */
    Object a(j input, n extensionRegistry) throws t;

    /** parseFrom */
    Object a(byte[] data) throws t;

    /** parseFrom */
    Object a(InputStream input) throws t;

    /** parseFrom */
    Object a(f data) throws t;
}
