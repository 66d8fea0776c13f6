/*
 * Shows the message as a long Toast using the store's context; LoadRunnable and SaveRunnable post
 * it through DeviceUtils.runOnUiThread.
 */
package com.zalnonex.game.merge;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final CloudSnapshotStore owner;
    final String message;

    ToastRunnable(CloudSnapshotStore owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(owner.context,
                message, Toast.LENGTH_LONG)
                .show();
    }
}
