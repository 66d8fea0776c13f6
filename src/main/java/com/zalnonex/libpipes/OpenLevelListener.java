package com.zalnonex.libpipes;

final class OpenLevelListener extends com.badlogic.gdx.f.a.c.e {
    final LevelScroller owner;
    final String levelId;

    OpenLevelListener(LevelScroller levelScroller, String str) {
        this.owner = levelScroller;
        this.levelId = str;
    }

    @Override
    public final void a() {
        this.owner.owner.manager.navigateTo(new PuzzleScreen(this.owner.owner.manager, this.levelId));
    }
}
