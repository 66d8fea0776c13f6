// Stand-in for protobuf-lite's MessageLiteOrBuilder, under the obfuscated name the tree uses.
package com.google.b;

public interface aa {
    /** isInitialized */
    boolean h();
}
