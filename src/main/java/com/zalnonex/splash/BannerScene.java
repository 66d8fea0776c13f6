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

    private float halfWidth;
    private float halfHeight;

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
        halfWidth = A / 2;
        halfHeight = B / 2;

        // background
        background.c(r.b.b);
        background.d(r.b.c);

        rightPanel.a(Scaling.fit);
        rightPanel.d(160.0f);
        rightPanel.e();
        rightPanel.a(0.0f, halfHeight, 16);

        leftPanel.e(300.0f, 300.0f);
        leftPanel.a(halfWidth, halfHeight, 1);
    }


    @Override
    public final void a()
    {
        layout();
    }

    @Override
    protected final void a(Stage v)
    {
        super.a(v);
        if (v != null)
        {
            a(0.0f, 0.0f, v.b.b, v.b.c);
            layout();
            com.zalnonex.splash.anim.LogoAnimation.start(leftPanel);
            leftPanel.w = true;
            rightPanel.w = true;
        }
    }

    @Override
    public final void runThen(Runnable r)
    {
        leftPanel.j();
        PowOut terp = Interpolation.F;

        ScaleToAction up = Actions.a(
            1.0f, 1.0f, 0.33333334f, null);

        SizeToAction resize = (SizeToAction)Actions.a(SizeToAction.class);
        resize.a = 160;
        resize.b = 160;
        resize.h = 1;
        resize.i = terp;

        MoveToAction move = Actions.a(
            halfWidth + rightPanel.g / 2,
            halfHeight,
            16,
            terp);

        ParallelAction group = (ParallelAction)Actions.a(ParallelAction.class);
        group.a(up);
        group.a(resize);
        group.a(move);

        leftPanel.a(Actions.a(group,
            Actions.a(0.5f),
            Actions.a(r)));

        MoveToAction center = Actions.a(halfWidth, halfHeight, 1, terp);

        rightPanel.a(Actions.a(center,
            Actions.a(0.5f)));
    }

    @Override
    public final Actor getStage()
    {
        return this;
    }
}
