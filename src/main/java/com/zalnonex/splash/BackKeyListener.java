/*
 * Keyboard listener that runs a supplied action when the back or escape key goes down and leaves
 * every other key to InputListener.
 */
package com.zalnonex.splash;

import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class BackKeyListener extends InputListener
{

    final Runnable onBack;

    BackKeyListener(Runnable onBack)
    {
        super();
        this.onBack = onBack;
    }

    @Override
    public final boolean keyDown(InputEvent event, int keyCode)
    {
        boolean handled;
        switch (keyCode)
        {
            // back key and escape
            case 4:
            case 131:
            {
                onBack.run();
                // Setting handled and returning true consumes the key, so the same key press does
                // not also go to other handlers.
                event.handled = handled = true;
                break;
            }
            default:
            {
                handled = super.keyDown(event, keyCode);
            }
        }
        return handled;
    }

}
