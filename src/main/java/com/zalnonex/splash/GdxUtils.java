/*
 * Static helpers for building a one-pixel texture and wiring back-key handling into an actor.
 */
package com.zalnonex.splash;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class GdxUtils
{

    private static final Color WHITE =
        new Color();

    /**
     * Creates a 1x1 texture filled with white.
     * @return a white texture
     */
    @Deprecated
    public static Texture createBlankTexture() {
        // A 1x1 RGBA8888 pixmap filled whole lets the texture be stretched to any size as a flat
        // colour, as BannerScene does for its background.
        Pixmap pixmap = new Pixmap(1, 1, Format.RGBA8888);
        pixmap.color = -1;
        pixmap.b();
        return new Texture(new PixmapTextureData(pixmap));
    }

    public static void addBackListener(final Actor stage, final Runnable onBack)
    {
        // Back or escape on this actor then runs onBack through BackKeyListener.
        stage.a(new BackKeyListener(onBack));
    }

}
