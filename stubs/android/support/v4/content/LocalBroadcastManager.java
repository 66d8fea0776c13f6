// Stand-in for the support library's LocalBroadcastManager: a broadcast kept inside the app's own package,
// sent through Android's own broadcasts.
package android.support.v4.content;

import android.content.Context;
import android.content.Intent;

public final class LocalBroadcastManager {
    private final Context appContext;

    private LocalBroadcastManager(Context appContext) {
        this.appContext = appContext;
    }

    public static LocalBroadcastManager getInstance(Context context) {
        return new LocalBroadcastManager(context.getApplicationContext());
    }

    public boolean sendBroadcast(Intent intent) {
        appContext.sendBroadcast(new Intent(intent).setPackage(appContext.getPackageName()));
        return true;
    }
}
