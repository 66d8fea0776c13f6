/*
 * An image that keeps its base colour apart from the colour it draws with. setColor only records
 * the base, and each call to a picks the drawing colour: the base, or, while the game is
 * navigating and the image is pulsing, a darkened copy that cycles over time.
 */
package com.zalnonex.libpipes;

import java.util.HashMap;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

class PulsingImage extends Image {
    private float time = 0;
    boolean pulsing = false;

    public PulsingImage(TextureRegion r) {
        super(r);
        color = Tile.colorWhite;
    }
    int phase = 0;
    Color color;

    @Override
    public final void a(float delta) {
        time += delta; 
        Color newColor = color;
        if (Tile.game.navigating && pulsing) {
            // one darkened color is cached per quantized pulse step
            HashMap localColors = (HashMap) Tile.colorCache.get(color); 
            if (localColors == null) {
                localColors = new HashMap();
                Tile.colorCache.put(color, localColors);
            }

            // (100 + time - 0.3 * phase) % 2 repeats every 2 seconds, and each phase step lags by
            // 0.3; at the start of a cycle the value is round(6) / 64 = 6/64, which darkens the
            // colour by about 9%.
            float pType = Math.round(6 * Math.exp(-0.6 * ((100 + time - 0.30 * phase) % 2))) / 64f;
            newColor = (Color) localColors.get(pType);
            if (newColor == null) {
                newColor = new Color(color);
                float scale = 1 - pType;
                newColor.I *= scale;
                newColor.J *= scale;
                newColor.K *= scale;
                newColor.L *= scale;
                newColor.a();
                localColors.put(pType, newColor);
            }
        }
        // The own setColor only records the base, so the drawing colour goes straight to the
        // superclass.
        super.setColor(newColor);
        super.a(delta);
    }

    @Override
    public final void setColor(Color color) {
        this.color = color;
    }
}
