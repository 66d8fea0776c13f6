package com.zalnonex.splash.anim;

import com.badlogic.gdx.f.a.a.a;
import com.badlogic.gdx.f.a.b.f;
import com.badlogic.gdx.math.d;

/**
 * The splash logo's idle animation: it breathes in place until the scene clears its actions.
 */
public final class LogoAnimation
{

    private LogoAnimation()
    {
    }

    public static void start(f logo)
    {
        // scale around the middle
        logo.n();
        logo.a(a.b(a.a(
            a.a(1.05f, 1.05f, 0.8f, d.c),
            a.a(1.0f, 1.0f, 0.8f, d.c))));
    }

}
