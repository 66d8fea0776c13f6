/*
 * OK-button handler for KeepProgressDialog. It logs an analytics event and then shows
 * GoogleGamesLoginDialog on the same activity, so the two dialogs appear one after the other.
 */
package com.zalnonex.libpipes;

import android.content.DialogInterface;
import ads.scm.Analytics;

final class KeepProgressConfirmListener implements DialogInterface.OnClickListener {
    final KeepProgressDialog owner;

    KeepProgressConfirmListener(KeepProgressDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Analytics.sendEvent("flow_update", "dialog", "", 1L);
        FragmentDialogHelper.show(owner.getActivity(), new GoogleGamesLoginDialog());
    }
}
