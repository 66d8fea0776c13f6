// Stand-in for AppBrain's cmn exit offer: no offer is ever ready.
package cmn;

import android.app.Activity;
import android.content.SharedPreferences;

public final class ExitOffer {
    private ExitOffer() {
    }

    /** Whether the exit offer should be shown. */
    public static boolean shouldShow(SharedPreferences prefs) {
        return false;
    }

    /** Shows the exit offer; whether it was shown. */
    public static boolean show(Activity activity, SharedPreferences prefs) {
        return false;
    }
}
