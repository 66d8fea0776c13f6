// Stand-in for protobuf-lite's ByteString.Output, under the obfuscated name the tree uses.
package com.google.b;

import com.google.protobuf.ByteString;

import java.io.OutputStream;

public final class i extends OutputStream {
    private final ByteString.Output out = ByteString.newOutput();

    i() {
    }

    @Override
    public void write(int b) {
        out.write(b);
    }

    @Override
    public void write(byte[] data, int offset, int length) {
        out.write(data, offset, length);
    }

    /** toByteString */
    public f a() {
        return new f(out.toByteString());
    }
}
