/*
 * Runs when the rolling ball on the level map reaches its end: it opens the puzzle after startTime
 * at the same difficulty, then calls clearPending. startTime is non-null here, since LevelScroller
 * only builds the trail when it is set.
 */
package com.zalnonex.libpipes;

final class ContinueLevelTask implements Runnable {
    final LevelScroller owner;

    ContinueLevelTask(LevelScroller levelScroller) {
        this.owner = levelScroller;
    }

    @Override
    public final void run() {
        String levelKey = PuzzleManager.adventureKey(this.owner.owner.difficulty, this.owner.owner.startTime + 1);
        this.owner.owner.manager.navigateTo(new PuzzleScreen(this.owner.owner.manager, levelKey));
        this.owner.owner.manager.navigationHandler.clearPending();
    }
}
