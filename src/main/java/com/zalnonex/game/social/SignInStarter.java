package com.zalnonex.game.social;

import android.content.SharedPreferences;

final class SignInStarter
    implements Runnable {
    final SignInHelper helper;

    SignInStarter(SignInHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        // Starts a user-initiated sign-in, resetting the stored cancellation count
        com.google.a.a gameHelper = helper.gameHelper;
        SharedPreferences.Editor editor = gameHelper.f.getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).edit();
        editor.putInt("KEY_SIGN_IN_CANCELLATIONS", 0);
        editor.commit();
        gameHelper.d = false;
        gameHelper.o = true;
        if (gameHelper.m.d()) {
            com.google.a.a.f();
            gameHelper.a(true);
        } else if (gameHelper.b) {
            com.google.a.a.f();
        } else {
            gameHelper.p = true;
            if (gameHelper.q != null) {
                gameHelper.b = true;
                gameHelper.d();
            } else {
                gameHelper.b = true;
                gameHelper.b();
            }
        }
    }
}
