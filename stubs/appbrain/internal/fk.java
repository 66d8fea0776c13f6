// Stand-in for AppBrain's exit callback: once the exit interstitial is done, the activity finishes.
package appbrain.internal;

import android.app.Activity;

import com.zalnonex.interstitial.InterstitialCallback;

public final class fk implements InterstitialCallback {
    private final Activity activity;

    public fk(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.finish();
    }
}
