package com.zalnonex.libpipes;

final class StartGameListener extends com.badlogic.gdx.f.a.c.e {
    final DifficultySelector owner;
    final Difficulty difficulty;

    StartGameListener(DifficultySelector difficultySelector, Difficulty difficulty) {
        this.owner = difficultySelector;
        this.difficulty = difficulty;
    }

    @Override
    public final void a() {
        this.owner.board.navigateTo(new LevelScreen(this.owner.board, this.difficulty));
    }
}
