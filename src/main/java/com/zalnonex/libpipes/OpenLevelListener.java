/*
 * Click handler for one level button: opens a PuzzleScreen for its stored level key through the
 * map screen's manager, without calling clearPending.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class OpenLevelListener extends ClickListener {
    final LevelScroller owner;
    final String levelId;

    OpenLevelListener(LevelScroller levelScroller, String str) {
        this.owner = levelScroller;
        this.levelId = str;
    }

    @Override
    public final void clicked() {
        this.owner.owner.manager.navigateTo(new PuzzleScreen(this.owner.owner.manager, this.levelId));
    }
}
