/*
 * Back-key action for HomeScreen; when run, it calls the manager's navigation handler to finish
 * navigation.
 */
package com.zalnonex.libpipes;

final class NavigateHomeRunnable implements Runnable {
    final HomeScreen screen;
    final PuzzleManager manager;

    NavigateHomeRunnable(HomeScreen screen, PuzzleManager manager) {
        this.screen = screen;
        this.manager = manager;
    }

    @Override
    public void run() { manager.navigationHandler.finishNavigation(); }
}
