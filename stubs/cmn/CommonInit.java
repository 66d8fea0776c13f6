// Stand-in for AppBrain's cmn start-up: it sets up the app's configuration.
package cmn;

import android.content.Context;

public final class CommonInit {
    private CommonInit() {
    }

    public static void init(Context context) {
        AppConfig.init(context);
    }
}
