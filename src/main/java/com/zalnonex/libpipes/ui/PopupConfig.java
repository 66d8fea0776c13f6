/*
 * Settings read by PopupActor; animate, true by default, turns on the 0.2-second alpha fades on
 * open and close.
 */
package com.zalnonex.libpipes.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public final class PopupConfig {
    public Drawable background;
    public float scale;
    public boolean animate = true;
    public boolean modal = true;
    public float duration;
    public float delay;
    public float fadeSpeed;
    public Drawable showAction;
}
