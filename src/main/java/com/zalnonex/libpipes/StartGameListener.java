/*
 * Click handler for one difficulty choice: opens the LevelScreen map for that difficulty, with the
 * selector's board as the manager that navigates and owns the new screen.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class StartGameListener extends ClickListener {
    final DifficultySelector owner;
    final Difficulty difficulty;

    StartGameListener(DifficultySelector difficultySelector, Difficulty difficulty) {
        this.owner = difficultySelector;
        this.difficulty = difficulty;
    }

    @Override
    public final void clicked() {
        this.owner.board.navigateTo(new LevelScreen(this.owner.board, this.difficulty));
    }
}
