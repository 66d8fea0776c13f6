// Stand-in for AppBrain's cmn error reporter: reports go to the Android log.
package cmn;

import android.util.Log;

public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(Throwable t) {
        Log.e(TAG, "reported", t);
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }

    /** Reports the message when the condition fails. */
    public static void verify(boolean condition, String message) {
        check(condition, message);
    }

    /** Reports the message when the condition fails; returns the condition. */
    public static boolean check(boolean condition, String message) {
        if (!condition) {
            report(new IllegalStateException(message));
        }
        return condition;
    }
}
