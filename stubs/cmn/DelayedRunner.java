// Stand-in for AppBrain's cmn delayed runner: runs a task on the main thread after a delay.
package cmn;

import android.os.Handler;
import android.os.Looper;

public final class DelayedRunner {
    private DelayedRunner() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
