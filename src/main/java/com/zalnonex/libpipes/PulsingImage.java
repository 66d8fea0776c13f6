package com.zalnonex.libpipes;

import java.util.HashMap;

class PulsingImage extends com.badlogic.gdx.f.a.b.f {
    private float time = 0;
    boolean pulsing = false;

    public PulsingImage(com.badlogic.gdx.graphics.g2d.ah r) {
        super(r);
        color = Tile.colorWhite;
    }
    int phase = 0;
    com.badlogic.gdx.graphics.b color;

    @Override
    public final void a(float delta) {
        time += delta; 
        com.badlogic.gdx.graphics.b newColor = color;
        if (Tile.game.navigating && pulsing) {
            // one darkened color is cached per quantized pulse step
            HashMap localColors = (HashMap) Tile.colorCache.get(color); 
            if (localColors == null) {
                localColors = new HashMap();
                Tile.colorCache.put(color, localColors);
            }

            float pType = Math.round(6 * Math.exp(-0.6 * ((100 + time - 0.30 * phase) % 2))) / 64f;
            newColor = (com.badlogic.gdx.graphics.b) localColors.get(pType);
            if (newColor == null) {
                newColor = new com.badlogic.gdx.graphics.b(color);
                float scale = 1 - pType;
                newColor.I *= scale;
                newColor.J *= scale;
                newColor.K *= scale;
                newColor.L *= scale;
                newColor.a();
                localColors.put(pType, newColor);
            }
        }
        super.a_(newColor);
        super.a(delta);
    }

    @Override
    public final void a_(com.badlogic.gdx.graphics.b color) {
        this.color = color;
    }
}
