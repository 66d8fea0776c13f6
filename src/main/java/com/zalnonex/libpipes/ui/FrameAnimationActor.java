package com.zalnonex.libpipes.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;

public final class FrameAnimationActor extends BaseDrawable {
	  private float elapsed;
	  private Animation animation;

	  // configure size to match first frame loaded
	  public FrameAnimationActor(Animation animation) {
	    this.animation = animation;
	    TextureRegion frame = animation.a(0.0F);
	    this.f = frame.q;
	    this.g = frame.r;
	  }

	  @Override
	  public final void a(Batch batch, float x, float y, float width, float height) {
	    elapsed += Gdx.b.f();
	    Animation anim = this.animation;
	    batch.a(playOnce(anim, elapsed), x, y, width, height);
	  }

	  // picks the frame with a temporarily switched play mode, then restores it
	  private static TextureRegion playOnce(Animation anim, float elapsed) {
	    int lastMode = anim.b_3;
	    if (anim.b_3 == Animation.PlayMode.a ||
	        anim.b_3 == Animation.PlayMode.b) {
	      if (anim.b_3 == Animation.PlayMode.a) {
	        anim.b_3 = Animation.PlayMode.c;
	      } else {
	        anim.b_3 = Animation.PlayMode.d;
	      }
	    }
	    TextureRegion frame = anim.a(elapsed);
	    anim.b_3 = lastMode;
	    return frame;
	  }
	}
