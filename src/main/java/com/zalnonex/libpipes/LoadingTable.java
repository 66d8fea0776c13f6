/*
 * A scene2d table used as a loading view. It shows the configured background, a localized
 * "generating" label and a looping spinner animation, and after 1.5 seconds it runs LoadingTask to
 * open the puzzle screen named by nextScreenName. Its bounds come from the stage viewport and are
 * applied again each time the a() override runs.
 */
package com.zalnonex.libpipes;

import com.zalnonex.libpipes.ui.FrameAnimationActor;

import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

public final class LoadingTable extends Table {
    private PuzzleManager game;

    public LoadingTable(final PuzzleManager game, String nextScreenName) {
        this.game = game;
        setBackground(new SpriteDrawable(new Sprite(game.localizer.getTexture(game.
                getConfig().getBackgroundName()))));
        j.i().j();

        Label.LabelStyle style = new Label.LabelStyle();
        style.font = game.localizer.font24;
        Label label = new Label(game.getText(LabelKeys.generating), style);
        e(label).l();

        TextureRegion[][] frameList2D =
                TextureRegion.a(game.localizer.getTexture("loading.png"));
        // Flattens the 2D frame grid row by row, so frames play in row-major order; a 2x3 grid,
        // for example, plays [0][0], [0][1], [0][2], [1][0], [1][1], [1][2].
        List<TextureRegion> frameList = new ArrayList<TextureRegion>();
        for (int i = 0; i < frameList2D.length; ++i) {
            for (int j = 0; j < frameList2D[i].length; ++j) {
                frameList.add(frameList2D[i][j]);
            }
        }

        TextureRegion[] frames =
                frameList.toArray(new TextureRegion[frameList.size()]);
        Image spinner = new Image(
                new FrameAnimationActor(new Animation(frames)));
        e(spinner).l();
        layoutTable();

        // The loading view stays on screen for 1.5 seconds before LoadingTask builds the next
        // screen; the task runs as an action when this table is updated.
        addAction(Actions.sequence(Actions.delay(1.5F),
                Actions.run(new LoadingTask(this, game, nextScreenName))));
    }

    /**
     * Keeps a 50-unit margin on the left, right and bottom, and takes 88 more units off the top.
     * On a 480x800 world, for example, the bounds are x 50, y 50, width 380, height 800-88-100 =
     * 612.
     */
    private void layoutTable() {
        final float tableW = this.game.stage.viewport.worldWidth - 100.0F;
        final float stageH = this.game.stage.viewport.worldHeight;
        game.getConfig();
        setBounds(50.0F, 50.0F, tableW, stageH - 88.0F - 100.0F);
    }

    /**
     * Runs the superclass a() first, then puts the viewport-based bounds back in place.
     */
    @Override
    public final void a() {
        super.a();
        layoutTable();
    }
}
