/*
 * Navigation after a level. When showMenu is false it returns to a new HomeScreen. Otherwise it
 * opens the puzzle for levelIndex + 1 at the given difficulty and calls clearPending.
 */
package com.zalnonex.libpipes;

final class LevelAdvanceTask implements Runnable {
    final LevelScreen owner;
    final boolean showMenu;
    final PuzzleManager game;
    final Difficulty difficulty;
    final Integer levelIndex;

    LevelAdvanceTask(LevelScreen owner, boolean showMenu, PuzzleManager puzzleManager, Difficulty difficulty, Integer levelIndex) {
        this.owner = owner;
        this.showMenu = showMenu;
        this.game = puzzleManager;
        this.difficulty = difficulty;
        this.levelIndex = levelIndex;
    }

    @Override
    public final void run() {
        if (!this.showMenu) {
            this.game.navigateTo(new HomeScreen(this.game));
            return;
        }

        // levelIndex is unboxed only on this path, so it may be null when showMenu is false.
        String levelKey = PuzzleManager.adventureKey(this.difficulty, this.levelIndex + 1);
        this.game.navigateTo(new PuzzleScreen(this.game, levelKey));
        this.game.navigationHandler.clearPending();
    }
}
