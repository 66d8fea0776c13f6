// Stand-in for AppBrain's cmn dialog factory.
package cmn;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogFactory {
    private static final DialogFactory INSTANCE = new DialogFactory();

    private DialogFactory() {
    }

    public static DialogFactory getInstance() {
        return INSTANCE;
    }

    public DialogBuilder create(Context context) {
        return new DialogBuilder(new AlertDialog.Builder(context));
    }
}
