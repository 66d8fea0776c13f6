/*
 * Handles the cancel button of the sign-in retry dialog. It reports a cancel event with value 0
 * under the given action and stores connectOnStart as false in SignInHelper's preferences.
 */
package com.zalnonex.game.social;

import android.content.DialogInterface;

import ads.scm.Analytics;

final class CancelClickListener implements DialogInterface.OnClickListener {
    final SignInHelper helper;
    final String action;

    CancelClickListener(SignInHelper helper, String action) {
        this.helper = helper;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface2, int i) {
        Analytics.sendEvent("social", action, "cancel", 0L);
        helper.prefs.edit().putBoolean("connectOnStart", false).apply();
    }
}
