/*
 * On timeout, refreshes the activity's ad layout, then queues an AdRefreshTask on the UI thread
 * with the same force flag and interval.
 */
package com.zalnonex.libpipes;

final class AdLoadListener implements TimedCallback {
    final MainActivity activity;

    AdLoadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onTimeout(boolean force, long refreshInterval) {
        this.activity.updateAdLayout();
        this.activity.runOnUiThread(new AdRefreshTask(this, force, refreshInterval));
    }
}
