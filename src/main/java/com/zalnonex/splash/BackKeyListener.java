package com.zalnonex.splash;

import com.badlogic.gdx.f.a.h;

final class BackKeyListener extends h
{

    final Runnable onBack;

    BackKeyListener(Runnable onBack)
    {
        super();
        this.onBack = onBack;
    }

    @Override
    public final boolean a(com.badlogic.gdx.f.a.f event, int keyCode)
    {
        boolean handled;
        switch (keyCode)
        {
            // back key and escape
            case 4:
            case 131:
            {
                onBack.run();
                event.g = handled = true;
                break;
            }
            default:
            {
                handled = super.a(event, keyCode);
            }
        }
        return handled;
    }

}
