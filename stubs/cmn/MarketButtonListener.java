// Stand-in for AppBrain's cmn "go to market" button of the upgrade dialog: opens the app's store page.
package cmn;

import android.content.DialogInterface;

public final class MarketButtonListener implements DialogInterface.OnClickListener {
    private final ActivityState state;

    public MarketButtonListener(ActivityState state) {
        this.state = state;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MarketLinks.open(state.activity, state.activity.getPackageName(), "upgrade");
        state.activity.finish();
    }
}
