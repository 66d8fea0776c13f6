// Stand-in for protobuf-lite's MessageLite.Builder, under the obfuscated name the tree uses.
package com.google.b;

public interface z extends aa {
    /** buildPartial */
    y d();

    /** build */
    y f();
}
