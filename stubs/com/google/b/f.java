// Stand-in for protobuf-lite's ByteString, under the obfuscated name the tree uses; it holds the served
// runtime's ByteString.
package com.google.b;

import com.google.protobuf.ByteString;

public final class f {
    /** EMPTY */
    public static final f b = new f(ByteString.EMPTY);

    final ByteString bytes;

    f(ByteString bytes) {
        this.bytes = bytes;
    }

    /** copyFrom */
    public static f a(byte[] data) {
        return new f(ByteString.copyFrom(data));
    }

    /** copyFromUtf8 */
    public static f a(String text) {
        return new f(ByteString.copyFromUtf8(text));
    }

    /** newOutput */
    public static i h() {
        return new i();
    }

    /** size */
    public int a() {
        return bytes.size();
    }

    /** byteAt */
    public byte a(int index) {
        return bytes.byteAt(index);
    }

    /** toStringUtf8 */
    public String e() {
        return bytes.toStringUtf8();
    }

    /** isValidUtf8 */
    public boolean f() {
        return bytes.isValidUtf8();
    }

    /** concat */
    public f a(f other) {
        return new f(bytes.concat(other.bytes));
    }
}
