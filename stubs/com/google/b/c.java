// Stand-in for protobuf-lite's AbstractParser, under the obfuscated name the tree uses; the served
// runtime's CodedInputStream reads the input.
package com.google.b;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;

public abstract class c implements ab {
    private Object parse(CodedInputStream input) throws t {
        j coded = new j(input);
        Object message = a(coded, n.EMPTY);
        try {
            input.checkLastTagWas(0);
        } catch (IOException e) {
            t exception = new t(e.getMessage());
            exception.a = (y) message;
            throw exception;
        }
        if (!((y) message).h()) {
            t exception = new t("Message was missing required fields.");
            exception.a = (y) message;
            throw exception;
        }
        return message;
    }

    @Override
    public Object a(byte[] data) throws t {
        return parse(CodedInputStream.newInstance(data));
    }

    @Override
    public Object a(InputStream input) throws t {
        return parse(CodedInputStream.newInstance(input));
    }

    @Override
    public Object a(f data) throws t {
        return parse(data.bytes.newCodedInput());
    }
}
