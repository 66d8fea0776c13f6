package com.zalnonex.libpipes.ui;

import com.badlogic.gdx.f.a.c.i;

public final class PopupConfig {
    public i background;
    public float scale;
    public boolean animate = true;
    public boolean modal = true;
    public float duration;
    public float delay;
    public float fadeSpeed;
    public i showAction;
}
