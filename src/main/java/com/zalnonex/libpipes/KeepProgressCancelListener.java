/*
 * Cancel-button handler for KeepProgressDialog. Its onClick is empty, so Cancel leads to no
 * further step.
 */
package com.zalnonex.libpipes;

import android.content.DialogInterface;

final class KeepProgressCancelListener implements DialogInterface.OnClickListener {
    final KeepProgressDialog owner;

    KeepProgressCancelListener(KeepProgressDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
