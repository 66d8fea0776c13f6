package com.zalnonex.libpipes.ui;

import com.badlogic.gdx.graphics.g2d.ah;

public final class FrameAnimationActor extends com.badlogic.gdx.f.a.c.d {
	  private float elapsed;
	  private com.badlogic.gdx.graphics.g2d.a animation;

	  // configure size to match first frame loaded
	  public FrameAnimationActor(com.badlogic.gdx.graphics.g2d.a animation) {
	    this.animation = animation;
	    ah frame = animation.a(0.0F);
	    this.f = frame.q;
	    this.g = frame.r;
	  }

	  @Override
	  public final void a(com.badlogic.gdx.graphics.g2d.d batch, float x, float y, float width, float height) {
	    elapsed += com.badlogic.gdx.h.b.f();
	    com.badlogic.gdx.graphics.g2d.a anim = this.animation;
	    batch.a(playOnce(anim, elapsed), x, y, width, height);
	  }

	  // picks the frame with a temporarily switched play mode, then restores it
	  private static ah playOnce(com.badlogic.gdx.graphics.g2d.a anim, float elapsed) {
	    int lastMode = anim.b_3;
	    if (anim.b_3 == com.badlogic.gdx.graphics.g2d.c.a ||
	        anim.b_3 == com.badlogic.gdx.graphics.g2d.c.b) {
	      if (anim.b_3 == com.badlogic.gdx.graphics.g2d.c.a) {
	        anim.b_3 = com.badlogic.gdx.graphics.g2d.c.c;
	      } else {
	        anim.b_3 = com.badlogic.gdx.graphics.g2d.c.d;
	      }
	    }
	    ah frame = anim.a(elapsed);
	    anim.b_3 = lastMode;
	    return frame;
	  }
	}
