// Stand-in for AppBrain's cmn restart check: the activity restarts when its configuration's locale changed.
package cmn;

import android.app.Activity;

public final class RestartChecker {
    public final Activity activity;
    public final Object initial;

    public RestartChecker(Activity activity) {
        this.activity = activity;
        this.initial = current();
    }

    public Object current() {
        return activity.getResources().getConfiguration().getLocales().get(0);
    }
}
