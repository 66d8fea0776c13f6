/*
 * Builds the first dialog of a two-step flow that explains how to keep progress and purchases from
 * an older game by logging in with Google Games in both games. OK leads to GoogleGamesLoginDialog
 * through KeepProgressConfirmListener, and Cancel leads to no further step.
 */
package com.zalnonex.libpipes;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import cmn.DialogFactory;

public final class KeepProgressDialog extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedState) {
        AlertDialog.Builder builder = DialogFactory.getInstance().create((Context) getActivity()).builder;
        builder.setTitle("Keep Game Progress");
        builder.setMessage("Due to a name dispute the game 'Color Flow' is now 'Color Twister'. " +
                "\nYou can keep all your progress and purchases from the old game.\n" +
                "Please login with Google Games in both games to do this.");
        // Both listeners get this fragment so they can call getActivity() later, when a button
        // fires.
        builder.setPositiveButton(android.R.string.ok, new KeepProgressConfirmListener(this));
        builder.setNegativeButton(android.R.string.cancel, new KeepProgressCancelListener(this));
        return builder.create();
    }
}
