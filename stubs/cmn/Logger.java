// Stand-in for AppBrain's cmn logger: writes to the Android log.
package cmn;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void error(Throwable t, String message) {
        Log.e("Logger", message, t);
    }
}
