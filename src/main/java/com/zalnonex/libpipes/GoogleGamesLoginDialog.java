/*
 * Builds an alert dialog that tells the player how to log in with Google Games. Its OK button goes
 * to GoogleGamesLoginListener, which records an analytics event and opens another app. Cancelling
 * or dismissing the dialog does nothing more.
 */
package com.zalnonex.libpipes;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import cmn.DialogFactory;

public final class GoogleGamesLoginDialog extends DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedState) {
        AlertDialog.Builder builder = DialogFactory.getInstance().create((Context) getActivity()).builder;
        builder.setTitle("Google Games Login");
        builder.setMessage("You can login with Google Games by clicking " +
                " the blue Achievement icon in the bottom left." +
                "\n\n Once this is done you can come back to 'Color Twister' and also log in.");
        // The listener keeps this fragment so it can reach the hosting activity when the button is
        // clicked.
        builder.setPositiveButton(android.R.string.ok, new GoogleGamesLoginListener(this));
        return builder.create();
    }
}
