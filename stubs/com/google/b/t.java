// Stand-in for protobuf-lite's InvalidProtocolBufferException: it is the served runtime's exception,
// with the unfinished message in the public field the tree reads and writes.
package com.google.b;

import com.google.protobuf.InvalidProtocolBufferException;

public class t extends InvalidProtocolBufferException {
    /** the unfinished message */
    public y a;

    public t(String description) {
        super(description);
    }
}
