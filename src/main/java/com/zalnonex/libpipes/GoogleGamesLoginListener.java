/*
 * Click handler for the Google Games login dialog's OK button. It sends one analytics event, then
 * asks AppLauncher to open another app by its package name from the dialog's activity.
 */
package com.zalnonex.libpipes;

import android.content.DialogInterface;
import ads.scm.Analytics;
import cmn.AppLauncher;

final class GoogleGamesLoginListener implements DialogInterface.OnClickListener {
    final GoogleGamesLoginDialog owner;

    GoogleGamesLoginListener(GoogleGamesLoginDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Analytics.sendEvent("flow_update", "dialog", "goto_flow", 1L);
        AppLauncher.openApp(owner.getActivity(), "com.zalnonex.flow");
    }
}
