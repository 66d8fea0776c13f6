// Stand-in for Play services' Status.
package com.google.android.gms.common.api;

public final class Status {
    private final int code;
    private final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return code <= 0;
    }

    public boolean isCanceled() {
        return code == 16;
    }

    public int getStatusCode() {
        return code;
    }

    public String getStatusMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Status{" + code + ", " + message + "}";
    }
}
