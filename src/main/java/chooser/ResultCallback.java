/*
 * Runs after the interstitial finishes. It closes the chooser only when the shared-to activity
 * returned RESULT_OK, so a cancel leaves the list open for another choice.
 */
package chooser;

import android.app.Activity;

import com.zalnonex.interstitial.InterstitialCallback;

final class ResultCallback implements InterstitialCallback {
    ResultCallback(ShareActivity activity, int resultCode) {
        this.activity = activity;
        this.resultCode = resultCode;
    }

    @Override
    public final void onDone() {
        if (resultCode == Activity.RESULT_OK) {
            activity.finish();
        }
    }

    final ShareActivity activity;
    final int resultCode;
}
