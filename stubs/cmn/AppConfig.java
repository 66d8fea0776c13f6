// Stand-in for AppBrain's cmn app configuration: facts about the app and this install, and values from the
// manifest's application meta-data.
package cmn;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.UUID;

public final class AppConfig {
    private static AppConfig instance;

    public final String packageName;
    public final int versionCode;
    /** This install's id, made once and kept. */
    public final String appId;
    public final int saveVersion;

    private AppConfig(Context context) {
        packageName = context.getPackageName();
        int version;
        try {
            version = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            version = 0;
        }
        versionCode = version;
        SharedPreferences prefs = context.getSharedPreferences("cmn", Context.MODE_PRIVATE);
        String id = prefs.getString("app_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_id", id).commit();
        }
        appId = id;
        String save = getString(context, "save_version");
        saveVersion = save == null ? 1 : Integer.parseInt(save);
    }

    static synchronized void init(Context context) {
        instance = new AppConfig(context.getApplicationContext());
    }

    public static synchronized AppConfig getInstance() {
        return instance;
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
