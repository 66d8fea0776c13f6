// Stand-in for protobuf-lite's MessageLite, under the obfuscated name the tree uses.
package com.google.b;

import java.io.IOException;
import java.io.OutputStream;

public interface y extends aa {
    /** writeTo */
    void a(l output) throws IOException;

    /** getSerializedSize */
    int i();

    /** toBuilder */
    z k();

    /** toByteString */
    f m();

    /** toByteArray */
    byte[] n();

    /** writeTo */
    void a(OutputStream output) throws IOException;
}
