/*
 * Full-viewport splash group that shows a blank background, a 300 by 300 left panel centred on
 * screen and a right panel anchored at x 0, then plays a closing transition. Layout is computed
 * from the group's own size, which setStage sets to the viewport's world size when the group joins
 * a stage; the logo animation starts at that same point. runThen replaces that animation with a
 * move-and-shrink of the left panel while the right panel slides to the centre, and calls back
 * once both have settled.
 */
package com.zalnonex.splash;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SizeToAction;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.math.Interpolation.PowOut;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class BannerScene extends Group implements ActionStage
{

    /**
     * Half of the group's width and height; layout refreshes them and runThen reads them for its
     * move targets.
     */
    private float halfWidth;
    private float halfHeight;

    /**
     * Stretched over the whole viewport by layout, so one pixel of texture covers the screen.
     */
    private final Image background =
        new Image(GdxUtils.createBlankTexture());
    private final Image leftPanel;
    private final Image rightPanel;

    public BannerScene(Drawable leftContent, Drawable rightContent)
    {
        leftPanel = new Image(leftContent);
        rightPanel = new Image(rightContent);
        leftPanel.w = false;
        rightPanel.w = false;
        c(background);
        c(leftPanel);
        c(rightPanel);
    }

    private void layout()
    {
        halfWidth = width / 2;
        halfHeight = height / 2;

        // background
        background.setWidth(stage.viewport.worldWidth);
        background.d(stage.viewport.worldHeight);

        // Fit scaling keeps the right image's aspect ratio inside its bounds, and runThen later
        // reads the resulting imageWidth.
        rightPanel.setScaling(Scaling.fit);
        rightPanel.d(160.0f);
        rightPanel.e();
        rightPanel.setPosition(0.0f, halfHeight, 16);

        leftPanel.setSize(300.0f, 300.0f);
        // The left panel starts centred at the group's midpoint; runThen shrinks it to 160 by 160.
        leftPanel.setPosition(halfWidth, halfHeight, 1);
    }


    @Override
    public final void a()
    {
        // Re-runs layout so the half sizes and panel positions follow the group's current width
        // and height.
        layout();
    }

    @Override
    protected final void setStage(Stage stage)
    {
        super.setStage(stage);
        // A null stage means removal, which leaves layout and running actions as they were.
        if (stage != null)
        {
            // Bounds come first because layout reads width and height.
            setBounds(0.0f, 0.0f, stage.viewport.worldWidth, stage.viewport.worldHeight);
            layout();
            // LogoAnimation receives the panel already sized and positioned by layout.
            com.zalnonex.splash.anim.LogoAnimation.start(leftPanel);
            leftPanel.w = true;
            rightPanel.w = true;
        }
    }

    @Override
    public final void runThen(Runnable onFinished)
    {
        // Drops the running logo animation so it cannot act on the panel alongside the closing
        // actions.
        leftPanel.clearActions();
        PowOut terp = Interpolation.pow2Out;

        // A null interpolation makes the scale run linearly back to 1 over a third of a second.
        ScaleToAction up = Actions.scaleTo(
            1.0f, 1.0f, 0.33333334f, null);

        SizeToAction resize = Actions.action(SizeToAction.class);
        resize.width = 160;
        resize.height = 160;
        resize.duration = 1;
        resize.interpolation = terp;

        // Example: a width of 800 and a right image 200 wide give halfWidth 400, so the left
        // panel's anchor lands at x 500, half the right image's width past the centre.
        MoveToAction move = Actions.moveToAligned(
            halfWidth + rightPanel.imageWidth / 2,
            halfHeight,
            16,
            terp);

        ParallelAction group = Actions.action(ParallelAction.class);
        group.a(up);
        group.a(resize);
        group.a(move);

        // The parallel group lasts as long as its longest member, the one-second resize, so
        // onFinished runs about 1.5 seconds after this call.
        leftPanel.addAction(Actions.sequence(group,
            Actions.delay(0.5f),
            Actions.run(onFinished)));

        // The right panel moves to the centre at the same time; its trailing delay runs nothing
        // afterwards.
        MoveToAction center = Actions.moveToAligned(halfWidth, halfHeight, 1, terp);

        rightPanel.addAction(Actions.sequence(center,
            Actions.delay(0.5f)));
    }

    @Override
    public final Actor getActor()
    {
        return this;
    }
}
