package com.zalnonex.libpipes;

import com.badlogic.gdx.f.a.b_2;

import java.util.List;

public final class LevelData {
    b_2 rootActor;
	List actors;
	List overlays;
}
