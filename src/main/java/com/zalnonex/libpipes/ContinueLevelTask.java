package com.zalnonex.libpipes;

final class ContinueLevelTask implements Runnable {
    final LevelScroller owner;

    ContinueLevelTask(LevelScroller levelScroller) {
        this.owner = levelScroller;
    }

    @Override
    public final void run() {
        String levelKey = PuzzleManager.adventureKey(this.owner.owner.difficulty, this.owner.owner.completedLevel + 1);
        this.owner.owner.game.navigateTo(new PuzzleScreen(this.owner.owner.game, levelKey));
        this.owner.owner.game.clearNavigation();
    }
}
