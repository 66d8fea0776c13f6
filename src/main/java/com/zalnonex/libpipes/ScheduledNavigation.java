package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Deferred screen change: PuzzleManager.navigateTo queues one in pendingActions, and running it
 * clears the stage and shows the saved screen.
 */
final class ScheduledNavigation implements Runnable {
    final PuzzleManager manager;
    final Actor screen;

    ScheduledNavigation(PuzzleManager manager, Actor screen){
        this.manager = manager;
        this.screen = screen;
    }

    @Override
    public final void run() {
        manager.drawScreen(this.screen);
    }
}
