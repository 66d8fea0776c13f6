// Stand-in for Play services' Status, under the obfuscated names the tree uses.
package com.google.android.gms.common.api;

public final class Status {
    private final int code;
    private final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** isSuccess */
    public boolean c() {
        return code <= 0;
    }

    /** isCanceled */
    public boolean d() {
        return code == 16;
    }

    /** getStatusCode */
    public int e() {
        return code;
    }

    /** getStatusMessage */
    public String a() {
        return message;
    }

    @Override
    public String toString() {
        return "Status{" + code + ", " + message + "}";
    }
}
