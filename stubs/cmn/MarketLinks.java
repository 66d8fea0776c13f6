// Stand-in for AppBrain's cmn market links: opens the app's page in the store.
package cmn;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class MarketLinks {
    private MarketLinks() {
    }

    public static void open(Context context, String packageName, String referrer) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + packageName + "&referrer=" + Uri.encode(referrer)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
