/*
 * Starts a quick game on click: it opens a PuzzleScreen built from the key
 * PuzzleManager.quickGameKey returns for this listener's Difficulty.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class NavigateClickListener extends ClickListener {
    final DifficultyScreen screen;
    final Difficulty action;

    NavigateClickListener(DifficultyScreen screen, Difficulty action) {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public final void clicked() {
        // The game reference comes from the owning DifficultyScreen rather than being stored here.
        screen.game.navigateTo(new PuzzleScreen(screen.game, PuzzleManager.quickGameKey(action)));
    }
}
