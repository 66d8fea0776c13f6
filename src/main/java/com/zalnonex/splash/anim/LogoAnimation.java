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
        // Loops forever: 0.8 s up to 1.05 and 0.8 s back, so one breath takes 1.6 s. Each call to
        // start adds another loop.
        logo.addAction(Actions.forever(Actions.sequence(
            Actions.scaleTo(1.05f, 1.05f, 0.8f, Interpolation.fade),
            Actions.scaleTo(1.0f, 1.0f, 0.8f, Interpolation.fade))));
    }

}
