// Stand-in for AppBrain's cmn referrer helper: the utm_source of the stored install referrer.
package cmn;

import android.content.Context;
import android.net.Uri;

public final class ReferrerUtils {
    private ReferrerUtils() {
    }

    /** The install's utm_source, or the app's package name when it has none. */
    public static String getSource(Context context) {
        String referrer = ReferrerStore.getReferrer(context);
        String source = referrer == null ? null : Uri.parse("?" + referrer).getQueryParameter("utm_source");
        return source == null ? context.getPackageName() : source;
    }
}
