/*
 * Shows a dialog fragment with no tag through the activity's fragment manager, and reports an
 * IllegalStateException from show to ErrorReporter instead of letting it propagate.
 */
package com.zalnonex.libpipes;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DialogFragment;
import cmn.ErrorReporter;

@TargetApi(11)
public final class FragmentDialogHelper {
    static void show(Activity activity, DialogFragment dialogFragment) {
        try {
            dialogFragment.show(activity.getFragmentManager(), null);
        } catch (IllegalStateException e) {
            ErrorReporter.report(e);
        }
    }
}
