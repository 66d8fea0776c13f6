// Stand-in for AppBrain's cmn start-up tasks: this replacement has none to run.
package cmn;

import android.app.Activity;

public final class StartupTasks {
    private StartupTasks() {
    }

    public static void run(Activity activity) {
    }
}
