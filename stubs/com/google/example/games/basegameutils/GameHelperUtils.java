// Stand-in for BaseGameUtils' GameHelperUtils: names of activity result codes for the log.
package com.google.example.games.basegameutils;

public final class GameHelperUtils {
    private GameHelperUtils() {
    }

    public static String activityResponseCodeToString(int responseCode) {
        switch (responseCode) {
            case -1:
                return "RESULT_OK";
            case 0:
                return "RESULT_CANCELED";
            case 10001:
                return "RESULT_RECONNECT_REQUIRED";
            // Other game result codes, which the library names, come out as bare numbers.
            default:
                return String.valueOf(responseCode);
        }
    }
}
