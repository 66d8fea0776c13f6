// Stand-in for protobuf-lite's ExtensionRegistryLite: the tree only passes it through.
package com.google.b;

/**
 * Holds no extensions and cannot take any, unlike protobuf-lite's registry.
 */
public final class n {
    static final n EMPTY = new n();

    private n() {
    }
}
