package com.zalnonex.libpipes;

import com.zalnonex.splash.GdxUtils;
import com.badlogic.gdx.f.a.b.a;

/**
 * The level complete screen.
 */
public final class LevelCompleteScreen extends com.badlogic.gdx.f.a.b.w {

    PuzzleManager puzzleManager;

    public LevelCompleteScreen(PuzzleManager pm, PipeConfig config) {
        puzzleManager = pm;
        final UiFactory localizer = pm.localizer;
        com.badlogic.gdx.graphics.g2d.y background = new com.badlogic.gdx.graphics.g2d.y(localizer.getTexture(pm.getConfig().getBackgroundName()));
        a(new com.badlogic.gdx.f.a.c.p(background));


        com.badlogic.gdx.f.a.b.j titleStyle = new com.badlogic.gdx.f.a.b.j();
        titleStyle.a = localizer.font60;
        String congrats = pm.getText(LabelKeys.congratulations);
        e(new com.badlogic.gdx.f.a.b.i(congrats, titleStyle)).l();

        int elapsed = (int) pm.tracker.progress;

        {
            com.badlogic.gdx.f.a.b.j timeStyle = new com.badlogic.gdx.f.a.b.j();
            timeStyle.a = localizer.font40;
            String text = pm.activity.getString(
                    LabelKeys.finished,
                    pm.displayName(config.getName()),
                    String.format("%d:%02d", elapsed / 60, elapsed % 60));
            com.badlogic.gdx.f.a.b.i timeLabel = new com.badlogic.gdx.f.a.b.i(text, timeStyle);
            timeLabel.h();
            timeLabel.p();
            e(timeLabel).d().c(50.0F).l();
        }

        // In its own table because we center it.
        {
            com.badlogic.gdx.f.a.b.w adArea = new com.badlogic.gdx.f.a.b.w();
            e(adArea).l();

            com.badlogic.gdx.f.a.b.ae nextButton = pm.createLargeButton(
                    config.getName().startsWith("daily-puzzle/") ?
                    LabelKeys.back : LabelKeys.next_level);
            nextButton.a(new LevelSelectListener(this, pm, config));
            adArea.e(nextButton).c(20.0F);
            a share = localizer.createIconButton("share.png");
            share.a(new ShareListener(this));
            adArea.e(share).c(20.0F);
            adArea.e(share.A + (nextButton.A + 40.0F), nextButton.B);
        }

        GdxUtils.addBackListener(this, new LevelOpenTask(this, config, pm));

        pm.stage.b(this);

        o();
        a(com.badlogic.gdx.f.a.a.a.b(1.0F, 1.0F));
        pm.playSound(localizer.getSound("complete.ogg"), 1f);

        positionTable();
    }

    private void positionTable() {
        float width = puzzleManager.stage.b.b - 100.0F;
        float height = puzzleManager.stage.b.c;
        puzzleManager.getConfig();

        a(50.0F, 50.0F, width, height - 88.0F - 100.0F);
    }

    @Override
    protected void a() {
        super.a();
        positionTable();
    }
}
