/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.zalnonex.libpipes;

public final class EmptyHolder {
}
