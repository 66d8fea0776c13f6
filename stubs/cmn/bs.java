// Stand-in for AppBrain's cmn delayed runner, under the obfuscated name the tree uses: runs a task on the main
// thread after a delay.
package cmn;

import android.os.Handler;
import android.os.Looper;

public final class bs {
    private bs() {
    }

    public static void a(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
