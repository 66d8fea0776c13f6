package com.zalnonex.libpipes;

import com.badlogic.gdx.f.a.b_2;

final class ScheduledNavigation implements Runnable {
    final PuzzleManager manager;
    final b_2 screen;

    ScheduledNavigation(PuzzleManager manager, b_2 screen){
        this.manager = manager;
        this.screen = screen;
    }

    @Override
    public final void run() {
        manager.drawScreen(this.screen);
    }
}
