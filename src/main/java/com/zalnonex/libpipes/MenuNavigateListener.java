package com.zalnonex.libpipes;

final class MenuNavigateListener extends com.badlogic.gdx.f.a.c.e {
    final StreakTable table;
    final PuzzleManager game;

    MenuNavigateListener(StreakTable table, PuzzleManager game) {
        this.table = table;
        this.game = game;
    }

    @Override
    public final void a() {
        game.navigateTo(new PuzzleScreen(game, PuzzleManager.todayKey()));
    }
}
