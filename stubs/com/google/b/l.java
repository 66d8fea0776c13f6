// Stand-in for protobuf-lite's CodedOutputStream, under the obfuscated name the tree uses; the served
// runtime's CodedOutputStream does the writing and the sizing.
package com.google.b;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.OutputStream;

public final class l {
    final CodedOutputStream out;

    l(CodedOutputStream out) {
        this.out = out;
    }

    /** newInstance */
    public static l a(OutputStream output, int bufferSize) {
        return new l(CodedOutputStream.newInstance(output, bufferSize));
    }

    /** flush */
    public void a() throws IOException {
        out.flush();
    }

    /** writeInt32 */
    public void a(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    /** writeInt64 */
    public void a(int field, long value) throws IOException {
        out.writeInt64(field, value);
    }

    /** writeBool */
    public void a(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }

    /** writeBytes */
    public void a(int field, f value) throws IOException {
        out.writeBytes(field, value.bytes);
    }

    /** writeMessage */
    public void a(int field, y value) throws IOException {
        out.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeUInt32NoTag(value.i());
        value.a(this);
    }

    /** writeEnum */
    public void b(int field, int value) throws IOException {
        out.writeEnum(field, value);
    }

    /** writeRawBytes */
    public void c(f value) throws IOException {
        out.writeRawBytes(value.bytes);
    }

    /** writeRawVarint32 */
    public void d(int value) throws IOException {
        out.writeUInt32NoTag(value);
    }

    /** computeInt32SizeNoTag */
    public static int a(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    /** computeBytesSizeNoTag */
    public static int b(f value) {
        return CodedOutputStream.computeBytesSizeNoTag(value.bytes);
    }

    /** computeBytesSize */
    public static int b(int field, f value) {
        return CodedOutputStream.computeBytesSize(field, value.bytes);
    }

    /** computeMessageSize */
    public static int b(int field, y value) {
        int size = value.i();
        return c(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    /** computeInt64Size */
    public static int b(int field, long value) {
        return CodedOutputStream.computeInt64Size(field, value);
    }

    /** computeTagSize */
    public static int c(int field) {
        return CodedOutputStream.computeTagSize(field);
    }

    /** computeInt32Size */
    public static int c(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    /** computeEnumSize */
    public static int d(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }
}
