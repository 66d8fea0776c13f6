// Stand-in for protobuf-lite's UninitializedMessageException, under the obfuscated name the tree uses.
package com.google.b;

public class ai extends RuntimeException {
    public ai() {
        super("Message was missing required fields.");
    }
}
