package com.zalnonex.splash.share;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A white flash over the whole stage, as a camera's when a picture is taken.
 */
public final class ShareFlash extends Actor
{

    final ShareLink link;

    public ShareFlash(ShareLink link)
    {
        this.link = link;
    }

    @Override
    protected final void setStage(Stage stage)
    {
        super.setStage(stage);
        // setStage receives null when the actor is removed. Only a real stage sets the bounds,
        // sized to its whole world so the flash covers it.
        if (stage != null)
        {
            setBounds(0.0f, 0.0f, stage.viewport.worldWidth, stage.viewport.worldHeight);
        }
    }

}
