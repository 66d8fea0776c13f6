// Stand-in for AppBrain's cmn app configuration: values from the manifest's application meta-data.
package cmn;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class AppConfig {
    private AppConfig() {
    }

    /** The meta-data value of that name, or null. */
    public static String getString(Context context, String name) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
