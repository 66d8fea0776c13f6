/*
 * Starts a puzzle on click: it opens a PuzzleScreen for the key returned by
 * PuzzleManager.todayKey().
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class MenuNavigateListener extends ClickListener {
    final StreakTable table;
    final PuzzleManager game;

    MenuNavigateListener(StreakTable table, PuzzleManager game) {
        this.table = table;
        this.game = game;
    }

    @Override
    public final void clicked() {
        // The key is computed at click time, not when the listener is built.
        game.navigateTo(new PuzzleScreen(game, PuzzleManager.todayKey()));
    }
}
