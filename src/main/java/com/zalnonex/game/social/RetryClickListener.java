/*
 * Handles the retry button of the sign-in failure dialog: it reports an ok event with value 1 and
 * starts sign-in again.
 */
package com.zalnonex.game.social;

import android.content.DialogInterface;

import ads.scm.Analytics;

final class RetryClickListener
    implements DialogInterface.OnClickListener {
    final SignInHelper helper;
    final PendingAction pendingAction;
    final String action;

    RetryClickListener(SignInHelper helper, String action,
                       PendingAction pendingAction) {
        this.helper = helper;
        this.action = action;
        this.pendingAction = pendingAction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Analytics.sendEvent("social", action, "ok", 1L);
        // Restoring the action lets a successful retry run it, and lets a second failure show the
        // dialog again.
        helper.pendingAction = pendingAction;
        helper.runSignInOnUiThread();
    }
}
