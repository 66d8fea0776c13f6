// Stand-in for BaseGameUtils' GameHelperUtils: names of activity result codes for the log.
package com.google.a;

public final class e {
    private e() {
    }

    /** activityResponseCodeToString */
    public static String a(int responseCode) {
        switch (responseCode) {
            case -1:
                return "RESULT_OK";
            case 0:
                return "RESULT_CANCELED";
            case 10001:
                return "RESULT_RECONNECT_REQUIRED";
            default:
                return String.valueOf(responseCode);
        }
    }
}
