package com.zalnonex.splash;

/**
 * Gives access to the actor behind an object.
 */
public interface StageHolder {

    com.badlogic.gdx.f.a.b_2 getActor();

}
