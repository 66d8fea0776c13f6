package com.zalnonex.libpipes.ui;

import com.badlogic.gdx.f.a.b.w;
import com.badlogic.gdx.f.a.c.i;
import com.badlogic.gdx.f.a.c.p;
import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.graphics.u;
import com.badlogic.gdx.utils.bb;

/**
 * Shows a texture in one of two orientations, chosen by the actor's aspect ratio.
 */
public final class FlipCardActor extends w {
	private i leftView;
	private i rightView;
	private com.badlogic.gdx.f.a.b.f flipper;

	public FlipCardActor(u back) {
		y front = new y(back);
		y reverse = new y(back);
		if (front.d() > front.e()) {
			rotate(front);
		} else {
			rotate(reverse);
		}
		leftView = new p(front);
		rightView = new p(reverse);
		flipper = new com.badlogic.gdx.f.a.b.f(leftView);
		flipper.a(bb.fill);
		flipper.h_2 = true;
		c(flipper);
		ac_2 = true;
	}

	@Override
	protected final void a() {
		super.a();
		if (A > B) {
			flipper.a(rightView);
		} else {
			flipper.a(leftView);
		}
		flipper.g_();
	}

	private static void rotate(y upright) {
		// swap width/height and rotate sprite 90 degrees
		float width = upright.d();
		float height = upright.e();
		upright.a(true);
		upright.a(height, width);
	}
}
