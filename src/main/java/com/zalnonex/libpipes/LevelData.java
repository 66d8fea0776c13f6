/*
 * Holds a root actor plus two untyped lists, one of actors and one of overlays.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

public final class LevelData {
    Actor rootActor;
	List actors;
	List overlays;
}
