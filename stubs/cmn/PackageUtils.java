// Stand-in for AppBrain's cmn package checks, over the PackageManager.
package cmn;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageUtils {
    private PackageUtils() {
    }

    /** Whether the package is installed with at least that version code. */
    public static boolean isInstalled(Context context, String packageName, int minVersionCode) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode >= minVersionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
