package com.zalnonex.splash.anim;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.math.Interpolation;

/**
 * The splash logo's idle animation: it breathes in place until the scene clears its actions.
 */
public final class LogoAnimation
{

    private LogoAnimation()
    {
    }

    public static void start(Image logo)
    {
        // scale around the middle
        logo.n();
        logo.a(Actions.b(Actions.a(
            Actions.a(1.05f, 1.05f, 0.8f, Interpolation.c),
            Actions.a(1.0f, 1.0f, 0.8f, Interpolation.c))));
    }

}
