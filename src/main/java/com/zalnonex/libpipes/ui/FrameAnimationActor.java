/*
 * Drawable that plays a libGDX Animation, always looping and advancing its own clock by the frame
 * delta on every draw. Its minimum size comes from the first key frame. Because the clock moves
 * only when draw runs, the animation pauses while it is not drawn. One instance drawn in several
 * places advances once per draw call.
 */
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
	    TextureRegion frame = animation.getKeyFrame(0.0F);
	    this.minWidth = frame.regionWidth;
	    this.minHeight = frame.regionHeight;
	  }

	  @Override
	  public final void draw(Batch batch, float x, float y, float width, float height) {
	    // elapsed keeps growing, and the forced looping mode keeps frame selection inside the
	    // animation.
	    elapsed += Gdx.graphics.getDeltaTime();
	    Animation anim = this.animation;
	    batch.a(playOnce(anim, elapsed), x, y, width, height);
	  }

	  // picks the frame with a temporarily switched play mode, then restores it
	  private static TextureRegion playOnce(Animation anim, float elapsed) {
	    // The shared Animation's mode changes only around one getKeyFrame call and is restored
	    // afterwards. NORMAL becomes LOOP, REVERSED becomes LOOP_REVERSED, and any other mode
	    // stays as it is.
	    int lastMode = anim.playMode;
	    if (anim.playMode == Animation.PlayMode.NORMAL ||
	        anim.playMode == Animation.PlayMode.REVERSED) {
	      if (anim.playMode == Animation.PlayMode.NORMAL) {
	        anim.playMode = Animation.PlayMode.LOOP;
	      } else {
	        anim.playMode = Animation.PlayMode.LOOP_REVERSED;
	      }
	    }
	    TextureRegion frame = anim.getKeyFrame(elapsed);
	    anim.playMode = lastMode;
	    return frame;
	  }
	}
