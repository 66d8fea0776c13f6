// Stand-in for Play services' Result, under the obfuscated name the tree uses.
package com.google.android.gms.common.api;

public interface w {
    /** getStatus */
    Status b();
}
