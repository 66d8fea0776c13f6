package com.zalnonex.libpipes;

import com.zalnonex.libpipes.ui.FrameAnimationActor;

import java.util.ArrayList;
import java.util.List;

public final class LoadingTable extends com.badlogic.gdx.f.a.b.w {
    private PuzzleManager game;

    public LoadingTable(final PuzzleManager game, String nextScreenName) {
        this.game = game;
        a(new com.badlogic.gdx.f.a.c.p(new com.badlogic.gdx.graphics.g2d.y(game.localizer.getTexture(game.
                getConfig().getBackgroundName()))));
        j.i().j();

        com.badlogic.gdx.f.a.b.j style = new com.badlogic.gdx.f.a.b.j();
        style.a = game.localizer.font24;
        com.badlogic.gdx.f.a.b.i label = new com.badlogic.gdx.f.a.b.i(game.getText(LabelKeys.generating), style);
        e(label).l();

        com.badlogic.gdx.graphics.g2d.ah[][] frameList2D =
                com.badlogic.gdx.graphics.g2d.ah.a(game.localizer.getTexture("loading.png"));
        List<com.badlogic.gdx.graphics.g2d.ah> frameList = new ArrayList<com.badlogic.gdx.graphics.g2d.ah>();
        for (int i = 0; i < frameList2D.length; ++i) {
            for (int j = 0; j < frameList2D[i].length; ++j) {
                frameList.add(frameList2D[i][j]);
            }
        }

        com.badlogic.gdx.graphics.g2d.ah[] frames =
                frameList.toArray(new com.badlogic.gdx.graphics.g2d.ah[frameList.size()]);
        com.badlogic.gdx.f.a.b.f spinner = new com.badlogic.gdx.f.a.b.f(
                new FrameAnimationActor(new com.badlogic.gdx.graphics.g2d.a(frames)));
        e(spinner).l();
        layoutTable();

        a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(1.5F),
                com.badlogic.gdx.f.a.a.a.a(new LoadingTask(this, game, nextScreenName))));
    }

    private void layoutTable() {
        final float tableW = this.game.stage.b.b - 100.0F;
        final float stageH = this.game.stage.b.c;
        game.getConfig();
        a(50.0F, 50.0F, tableW, stageH - 88.0F - 100.0F);
    }

    @Override
    public final void a() {
        super.a();
        layoutTable();
    }
}
