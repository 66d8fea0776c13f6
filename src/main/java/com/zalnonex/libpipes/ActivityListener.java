package com.zalnonex.libpipes;

final class ActivityListener implements RefreshListener {
    final MainActivity activity;

    ActivityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onRefresh() {
        this.activity.updateAdLayout();
    }
}
