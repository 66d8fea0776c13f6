/*
 * Runnable that, when run, tells the loading screen's PuzzleManager to navigate to a new
 * HomeScreen built on that same manager.
 */
package com.zalnonex.libpipes;

final class ShowMenuAction implements Runnable {

    final LoadingScreen screen;

    ShowMenuAction(final LoadingScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.mainGame.navigateTo(new HomeScreen(screen.mainGame));
    }

}
