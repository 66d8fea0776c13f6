// Stand-in for BaseGameUtils' delayed sign-in failure report of a helper that does not connect on start.
package com.google.a;

public final class b implements Runnable {
    private final a helper;

    public b(a helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.a(false);
    }
}
