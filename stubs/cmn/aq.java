// Stand-in for AppBrain's cmn exit offer, under the obfuscated names the tree uses: no offer is ever ready.
package cmn;

import android.app.Activity;
import android.content.SharedPreferences;

public final class aq {
    private aq() {
    }

    /** Whether the exit offer should be shown. */
    public static boolean a(SharedPreferences prefs) {
        return false;
    }

    /** Shows the exit offer; whether it was shown. */
    public static boolean a(Activity activity, SharedPreferences prefs) {
        return false;
    }
}
