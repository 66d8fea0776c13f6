// Stand-in for Play services' ResultCallback, under the obfuscated name the tree uses.
package com.google.android.gms.common.api;

public interface x {
    /** onResult */
    void a(w result);
}
