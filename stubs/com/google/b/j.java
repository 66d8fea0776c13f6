// Stand-in for protobuf-lite's CodedInputStream, under the obfuscated name the tree uses; the served
// runtime's CodedInputStream does the reading.
package com.google.b;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class j {
    final CodedInputStream in;

    j(CodedInputStream in) {
        this.in = in;
    }

    /** readTag */
    public int a() throws IOException {
        return in.readTag();
    }

    /** skipField, copying it to the unknown fields */
    public boolean a(int tag, l unknownFields) throws IOException {
        return in.skipField(tag, unknownFields.out);
    }

    /** readMessage */
    public y a(ab parser, n extensionRegistry) throws IOException {
        int oldLimit = in.pushLimit(in.readRawVarint32());
        y message = (y) parser.a(this, extensionRegistry);
        in.checkLastTagWas(0);
        in.popLimit(oldLimit);
        return message;
    }

    /** readInt32 */
    public int b() throws IOException {
        return in.readInt32();
    }

    /** readBool */
    public boolean c() throws IOException {
        return in.readBool();
    }

    /** readBytes */
    public f d() throws IOException {
        return new f(in.readBytes());
    }

    /** readRawVarint32 */
    public int e() throws IOException {
        return in.readRawVarint32();
    }

    /** readInt64 */
    public long f() throws IOException {
        return in.readInt64();
    }

    /** pushLimit */
    public int b(int limit) throws IOException {
        return in.pushLimit(limit);
    }

    /** popLimit */
    public void c(int oldLimit) {
        in.popLimit(oldLimit);
    }

    /** getBytesUntilLimit */
    public int h() {
        return in.getBytesUntilLimit();
    }
}
