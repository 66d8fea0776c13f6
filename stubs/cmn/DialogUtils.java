// Stand-in for AppBrain's cmn dialog helpers.
package cmn;

import android.content.DialogInterface;

public final class DialogUtils {
    private DialogUtils() {
    }

    /** Dismisses the dialog if there is one and it can still be dismissed. */
    public static void dismiss(DialogInterface dialog) {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its window is already gone
            }
        }
    }
}
