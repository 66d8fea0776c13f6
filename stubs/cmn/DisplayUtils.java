// Stand-in for AppBrain's cmn display helpers: dp and pixels by the display's density.
package cmn;

import android.content.Context;
import android.content.res.Resources;

public final class DisplayUtils {
    private static float density = Resources.getSystem().getDisplayMetrics().density;

    private DisplayUtils() {
    }

    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * density);
    }

    public static int toDip(int px) {
        return Math.round(px / density);
    }
}
