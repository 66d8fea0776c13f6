package com.zalnonex.splash;

import com.badlogic.gdx.f.a.a.a;
import com.badlogic.gdx.f.a.a.l;
import com.badlogic.gdx.f.a.a.n;
import com.badlogic.gdx.f.a.c.i;
import com.badlogic.gdx.f.a.j;
import com.badlogic.gdx.math.aa;
import com.badlogic.gdx.utils.bb;

public final class BannerScene extends com.badlogic.gdx.f.a.e implements ActionStage
{

    private float halfWidth;
    private float halfHeight;

    private final com.badlogic.gdx.f.a.b.f background =
        new com.badlogic.gdx.f.a.b.f(GdxUtils.createBlankTexture());
    private final com.badlogic.gdx.f.a.b.f leftPanel;
    private final com.badlogic.gdx.f.a.b.f rightPanel;

    public BannerScene(i leftContent, i rightContent)
    {
        leftPanel = new com.badlogic.gdx.f.a.b.f(leftContent);
        rightPanel = new com.badlogic.gdx.f.a.b.f(rightContent);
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

        rightPanel.a(bb.fit);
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
    protected final void a(j stage)
    {
        super.a(stage);
        if (stage != null)
        {
            a(0.0f, 0.0f, stage.b.b, stage.b.c);
            layout();
            com.zalnonex.splash.anim.LogoAnimation.start(leftPanel);
            leftPanel.w = true;
            rightPanel.w = true;
        }
    }

    @Override
    public final void runThen(Runnable onFinished)
    {
        leftPanel.j();
        aa terp = com.badlogic.gdx.math.d.F;

        l up = a.a(
            1.0f, 1.0f, 0.33333334f, null);

        n resize = a.a(n.class);
        resize.a = 160;
        resize.b = 160;
        resize.h = 1;
        resize.i = terp;

        com.badlogic.gdx.f.a.a.e move = a.a(
            halfWidth + rightPanel.g / 2,
            halfHeight,
            16,
            terp);

        com.badlogic.gdx.f.a.a.f group = a.a(com.badlogic.gdx.f.a.a.f.class);
        group.a(up);
        group.a(resize);
        group.a(move);

        leftPanel.a(a.a(group,
            a.a(0.5f),
            a.a(onFinished)));

        com.badlogic.gdx.f.a.a.e center = a.a(halfWidth, halfHeight, 1, terp);

        rightPanel.a(a.a(center,
            a.a(0.5f)));
    }

    @Override
    public final com.badlogic.gdx.f.a.b_2 getActor()
    {
        return this;
    }
}
