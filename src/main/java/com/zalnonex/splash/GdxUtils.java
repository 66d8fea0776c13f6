package com.zalnonex.splash;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.u;

public final class GdxUtils
{

    private static final b WHITE =
        new b();

    /**
     * Creates a 1x1 texture filled with white.
     * @return a white texture
     */
    @Deprecated
    public static u createBlankTexture() {
        n pixmap = new n(1, 1, p.RGBA8888);
        pixmap.b_3 = -1;
        pixmap.b();
        return new u(new com.badlogic.gdx.graphics.glutils.p(pixmap));
    }

    public static void addBackListener(final com.badlogic.gdx.f.a.b_2 stage, final Runnable onBack)
    {
        stage.a(new BackKeyListener(onBack));
    }

}
