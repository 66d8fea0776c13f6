// Stand-in for protobuf-lite's GeneratedMessageLite, under the obfuscated name the tree uses.
package com.google.b;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;

public abstract class o implements y, Serializable {
    protected o() {
    }

    protected o(byte unused) {
    }

    @Override
    public f m() {
        return f.a(n());
    }

    @Override
    public byte[] n() {
        byte[] result = new byte[i()];
        CodedOutputStream output = CodedOutputStream.newInstance(result);
        try {
            a(new l(output));
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException", e);
        }
        output.checkNoSpaceLeft();
        return result;
    }

    @Override
    public void a(OutputStream output) throws IOException {
        l coded = l.a(output, 4096);
        a(coded);
        coded.a();
    }

    /**
     * Java serialization keeps the object itself here; protobuf-lite substitutes a
     * serialized-bytes form.
     */
    protected Object writeReplace() {
        return this;
    }
}
