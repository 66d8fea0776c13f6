/*
 * Table that builds two drawables from one texture, rotating exactly one of the two sprites. On
 * each layout pass it shows the second drawable when the actor is wider than it is tall, and the
 * first otherwise. The image fills its parent and scales with Scaling.fill, so the chosen
 * orientation covers the whole area.
 */
package com.zalnonex.libpipes.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Shows a texture in one of two orientations, chosen by the actor's aspect ratio.
 */
public final class FlipCardActor extends Table {
	private Drawable leftView;
	private Drawable rightView;
	private Image flipper;

	public FlipCardActor(Texture back) {
		Sprite front = new Sprite(back);
		Sprite reverse = new Sprite(back);
		// Which sprite goes to rotate depends on comparing two measurements of the unrotated
		// sprite.
		if (front.d() > front.e()) {
			rotate(front);
		} else {
			rotate(reverse);
		}
		leftView = new SpriteDrawable(front);
		rightView = new SpriteDrawable(reverse);
		flipper = new Image(leftView);
		flipper.setScaling(Scaling.fill);
		flipper.fillParent = true;
		c(flipper);
		fillParent = true;
	}

	@Override
	protected final void a() {
		super.a();
		// A tie, such as a 100 by 100 area, falls to the first drawable.
		if (width > height) {
			flipper.setDrawable(rightView);
		} else {
			flipper.setDrawable(leftView);
		}
		// The image is invalidated so it lays itself out again with the newly set drawable.
		flipper.invalidate();
	}

	private static void rotate(Sprite upright) {
		// swap width/height and rotate sprite 90 degrees
		float width = upright.d();
		float height = upright.e();
		upright.a(true);
		upright.a(height, width);
	}
}
