// Stand-in for protobuf-lite's Internal.EnumLiteMap: the tree implements it with no methods.
package com.google.b;

public interface s {
}
