// Stand-in for AppBrain's cmn "quit" button of the upgrade dialog: closes the activity.
package cmn;

import android.content.DialogInterface;

public final class QuitButtonListener implements DialogInterface.OnClickListener {
    private final ActivityState state;

    public QuitButtonListener(ActivityState state) {
        this.state = state;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        state.activity.finish();
    }
}
