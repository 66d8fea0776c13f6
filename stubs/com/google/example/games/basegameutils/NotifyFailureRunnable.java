// Stand-in for BaseGameUtils' delayed sign-in failure report of a helper that does not connect on start.
package com.google.example.games.basegameutils;

public final class NotifyFailureRunnable implements Runnable {
    private final GameHelper helper;

    public NotifyFailureRunnable(GameHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.notifyListener(false);
    }
}
