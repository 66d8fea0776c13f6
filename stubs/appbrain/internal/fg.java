// Stand-in for AppBrain's internal start-up hooks: there is no AppBrain service here to start.
package appbrain.internal;

import android.app.Activity;
import android.content.Context;

public final class fg {
    private fg() {
    }

    /** On an activity's start. */
    public static void a(Activity activity) {
    }

    /** On the application's start. */
    public static void b(Context context) {
    }
}
