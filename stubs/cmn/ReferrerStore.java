// Stand-in for AppBrain's cmn install-referrer store: the referrer kept in the default preferences.
package cmn;

import android.content.Context;
import android.preference.PreferenceManager;

public final class ReferrerStore {
    private ReferrerStore() {
    }

    /** The stored install referrer, or null. */
    public static String getReferrer(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("referrer", null);
    }
}
