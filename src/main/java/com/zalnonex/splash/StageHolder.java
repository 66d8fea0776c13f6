package com.zalnonex.splash;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Gives access to the actor behind an object.
 */
public interface StageHolder {

    /**
     * BannerScene returns itself, since it is already an actor.
     */
    Actor getActor();

}
