// Stand-in for AppBrain's cmn per-activity state kept by the game's base activity.
package cmn;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ActivityState {
    public static boolean asyncTaskLoaded;

    public final Activity activity;
    public final List<AdLifecycle> listeners = new ArrayList<>();
    public boolean restored;
    public boolean active;
    public boolean restartEnabled;
    public RestartChecker restartChecker;
    public String appLabel;
    public int versionCode;
    public List<WeakReference> dialogs;

    public ActivityState(Activity activity) {
        this.activity = activity;
    }

    /** The listeners, copied so that a listener may remove itself. */
    public List listenersCopy() {
        return new ArrayList<>(listeners);
    }

    /** Called after each lifecycle event of an activity; nothing to do here. */
    public static void afterLifecycleEvent() {
    }
}
