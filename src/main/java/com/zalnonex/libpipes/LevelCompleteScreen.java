/*
 * Shows an end-of-level panel that fades in over the level's background. It holds a
 * congratulations title, the level name with the time taken, and a row with a continue button and
 * a share button. The panel adds itself to the stage, plays the completion sound, and takes its
 * bounds from the viewport, recomputed after each a() call. The back key hands off to
 * LevelOpenTask with the same config.
 */
package com.zalnonex.libpipes;

import com.zalnonex.splash.GdxUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

/**
 * The level complete screen.
 */
public final class LevelCompleteScreen extends Table {

    PuzzleManager puzzleManager;

    public LevelCompleteScreen(PuzzleManager pm, PipeConfig config) {
        puzzleManager = pm;
        final UiFactory localizer = pm.localizer;
        Sprite background = new Sprite(localizer.getTexture(pm.getConfig().getBackgroundName()));
        setBackground(new SpriteDrawable(background));


        Label.LabelStyle titleStyle = new Label.LabelStyle();
        titleStyle.font = localizer.font60;
        String congrats = pm.getText(LabelKeys.congratulations);
        e(new Label(congrats, titleStyle)).l();

        // Tracker progress is truncated to an int and shown as minutes with two-digit seconds, so
        // 125 becomes 2:05.
        int elapsed = (int) pm.tracker.progress;

        {
            Label.LabelStyle timeStyle = new Label.LabelStyle();
            timeStyle.font = localizer.font40;
            String text = pm.activity.getString(
                    LabelKeys.finished,
                    pm.displayName(config.getName()),
                    String.format("%d:%02d", elapsed / 60, elapsed % 60));
            Label timeLabel = new Label(text, timeStyle);
            timeLabel.h();
            timeLabel.p();
            e(timeLabel).d().c(50.0F).l();
        }

        // In its own table because we center it.
        {
            Table adArea = new Table();
            e(adArea).l();

            // Daily puzzles, whose names start with daily-puzzle/, get the back label instead of
            // next level; both cases use the same LevelSelectListener.
            TextButton nextButton = pm.createLargeButton(
                    config.getName().startsWith("daily-puzzle/") ?
                    LabelKeys.back : LabelKeys.next_level);
            nextButton.a(new LevelSelectListener(this, pm, config));
            adArea.e(nextButton).c(20.0F);
            Button share = localizer.createIconButton("share.png");
            share.a(new ShareListener(this));
            adArea.e(share).c(20.0F);
            // The row is as wide as both buttons plus 40 and as tall as the next button.
            adArea.setSize(share.width + (nextButton.width + 40.0F), nextButton.height);
        }

        GdxUtils.addBackListener(this, new LevelOpenTask(this, config, pm));

        pm.stage.b(this);

        o();
        // Fades alpha to 1 over one second.
        addAction(Actions.alpha(1.0F, 1.0F));
        pm.playSound(localizer.getSound("complete.ogg"), 1f);

        positionTable();
    }

    /**
     * Keeps a 50-unit margin on the left, right and bottom, and makes the height the viewport
     * height minus 188. A 720 by 1280 viewport gives bounds (50, 50, 620, 1092).
     */
    private void positionTable() {
        float width = puzzleManager.stage.viewport.worldWidth - 100.0F;
        float height = puzzleManager.stage.viewport.worldHeight;
        puzzleManager.getConfig();

        setBounds(50.0F, 50.0F, width, height - 88.0F - 100.0F);
    }

    /**
     * Reapplies positionTable after the superclass step, so the bounds follow the current
     * viewport.
     */
    @Override
    protected void a() {
        super.a();
        positionTable();
    }
}
