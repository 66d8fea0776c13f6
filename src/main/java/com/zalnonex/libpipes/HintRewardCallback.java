/*
 * When the activity's game controller exists, reads the rewarded-video hint count and, only if it
 * is positive, passes it to prefs.addPenalty and shows a short toast confirming hints were added.
 */
package com.zalnonex.libpipes;

import android.widget.Toast;

import com.zalnonex.ads.AdReadyCallback;

final class HintRewardCallback implements AdReadyCallback {
    final MainActivity activity;

    HintRewardCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onReady() {
        if (this.activity.gameController != null) {
            int rewardedVideoHints = MainActivity.getRewardedVideoHints(this.activity);
            if (rewardedVideoHints > 0) {
                this.activity.gameController.prefs.addPenalty(rewardedVideoHints);
                Toast.makeText(this.activity, this.activity.getString(LabelKeys.hints_added), 0).show();
            }
        }
    }
}
