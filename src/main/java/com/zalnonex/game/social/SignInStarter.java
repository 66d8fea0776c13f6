/*
 * Runnable that SignInHelper posts to the UI thread to start a sign-in the user asked for.
 */
package com.zalnonex.game.social;

import android.content.SharedPreferences;

import com.google.example.games.basegameutils.GameHelper;

final class SignInStarter
    implements Runnable {
    final SignInHelper helper;

    SignInStarter(SignInHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        // Starts a user-initiated sign-in, resetting the stored cancellation count
        GameHelper gameHelper = helper.gameHelper;
        // commit() writes the zeroed count synchronously, before any connection starts.
        SharedPreferences.Editor editor = gameHelper.mAppContext.getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).edit();
        editor.putInt("KEY_SIGN_IN_CANCELLATIONS", 0);
        editor.commit();
        gameHelper.mSignInCancelled = false;
        gameHelper.mConnectOnStart = true;
        // When already connected, the listener is told of success at once; when already
        // connecting, only a warning is logged.
        if (gameHelper.mGoogleApiClient.isConnected()) {
            GameHelper.logWarn();
            gameHelper.notifyListener(true);
        } else if (gameHelper.mConnecting) {
            GameHelper.logWarn();
        } else {
            gameHelper.mUserInitiatedSignIn = true;
            // A stored connection result is resolved instead of calling connect().
            if (gameHelper.mConnectionResult != null) {
                gameHelper.mConnecting = true;
                gameHelper.resolveConnectionResult();
            } else {
                gameHelper.mConnecting = true;
                gameHelper.connect();
            }
        }
    }
}
