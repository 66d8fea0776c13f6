package com.zalnonex.libpipes;

final class NavigateClickListener extends com.badlogic.gdx.f.a.c.e {
    final DifficultyScreen screen;
    final Difficulty action;

    NavigateClickListener(DifficultyScreen screen, Difficulty action) {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public final void a() {
        screen.game.navigateTo(new PuzzleScreen(screen.game, PuzzleManager.quickGameKey(action)));
    }
}
