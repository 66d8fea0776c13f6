// Stand-in for AppBrain's cmn app launcher: opens the app, or its store page when it is not installed.
package cmn;

import android.app.Activity;
import android.content.Intent;

public final class AppLauncher {
    private AppLauncher() {
    }

    public static void openApp(Activity activity, String packageName) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch == null) {
            MarketLinks.open(activity, packageName, "launcher");
        } else {
            activity.startActivity(launch);
        }
    }
}
