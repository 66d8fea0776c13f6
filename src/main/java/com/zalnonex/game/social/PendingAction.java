/*
 * Step to run after sign-in; name labels its analytics events, and this base run() does nothing.
 */
package com.zalnonex.game.social;

class PendingAction implements Runnable {
    final SignInHelper helper;
    final String name;

    public PendingAction(SignInHelper helper, String name) {
        this.helper = helper;
        this.name = name;
    }

    @Override
    public void run() {
    }
}
