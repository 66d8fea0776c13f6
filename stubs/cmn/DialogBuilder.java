// Stand-in for AppBrain's cmn dialog builder: an AlertDialog.Builder for the context.
package cmn;

import android.app.AlertDialog;

public final class DialogBuilder {
    public final AlertDialog.Builder builder;

    DialogBuilder(AlertDialog.Builder builder) {
        this.builder = builder;
    }
}
