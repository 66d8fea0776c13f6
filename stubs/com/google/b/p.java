// Stand-in for protobuf-lite's GeneratedMessageLite.Builder, under the obfuscated name the tree uses.
package com.google.b;

public abstract class p extends b {
    /** unknownFields */
    public f l = f.b;

    /** clone */
    public abstract p b();
}
