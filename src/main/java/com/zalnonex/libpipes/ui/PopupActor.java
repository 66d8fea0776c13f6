package com.zalnonex.libpipes.ui;

import com.zalnonex.libpipes.PuzzleManager;
import com.badlogic.gdx.f.a.b.an;
import com.badlogic.gdx.f.a.b.w;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.l;

public class PopupActor extends w {
	private w innerGroup = new w();

	// whether we should pop-down when user taps on layer outside of our area
	boolean dismissOnClick = true;
	public boolean isOpen = false;

	private PuzzleManager screen;

	private PopupConfig config;

	private com.badlogic.gdx.f.a.b.e contentActor;
	
	public PopupActor(PuzzleManager screen, PopupConfig config) {
		this.screen = screen;
		this.config = config;
		ac_2 = true;
		this.w = false;
		if (config.animate) {
			H.L = 0; // start hidden
		}
		com.badlogic.gdx.f.a.b.a backdrop = new com.badlogic.gdx.f.a.b.a(config.background);
		backdrop.ac_2 = true;
		backdrop.a(new ClickHandler(this));
		c(backdrop);
		i(config.scale);
		o_2 = new an(config.duration);
		k = true;
		h(config.delay);
		j(config.fadeSpeed);

    com.badlogic.gdx.f.a.b.a backstage = new com.badlogic.gdx.f.a.b.a(config.background);
		backstage.H.L = 0; // start hidden
		backstage.ac_2 = true;
    innerGroup.c(backstage);
    innerGroup.a(config.showAction);
    e(innerGroup)
        .e().c().h();
    contentActor = innerGroup
        .e(null)
        .e().c().h().c(50.0F);
  }

  @Override
	public void a(float delta) {
		super.a(delta);
	}

	/** Replaces the actor shown inside the popup. **/
	public final void setTarget(b_2 content) {
		com.badlogic.gdx.f.a.b.e contentActor = this.contentActor;
		if (contentActor.y != content) {
			if (contentActor.y != null) {
				contentActor.y.i();
			}
			contentActor.y = content;
			if (content != null) {
				contentActor.D.c(content);
			}
		}
	}

	public final void open() {
		v = l.a;
		w = true;
		e(Integer.MAX_VALUE);
		isOpen = true;
		if (config.animate) {
			a(
					com.badlogic.gdx.f.a.a.a.a(
                            com.badlogic.gdx.f.a.a.a.b(1, 0.2f)
					)
			);
		}
		screen.stage.b(this);
    onOpened();
	}

  // Override with stuff that should happen on open
  public void onOpened() {

  }

  // Override with stuff that should happen on close
	public void onClosed() {
  }

  public final void close() {
		v = l.b;
		isOpen = false;
		if (config.animate) {
			a(
					com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.b(0, 0.2f),
							com.badlogic.gdx.f.a.a.a.a()
					)
			);
		} else {
			// disable instantly!
			w = false;
		}
		// Hand over to the topmost actor that is not a closed popup
		for(int counted = 0, size = screen.stage.d.I.b; counted < size; counted++) {
			int index = size - counted - 1;
			b_2 actor = (b_2) screen.stage.d.I.a(index);
			if (actor instanceof PopupActor && !((PopupActor)actor).isOpen) {
				continue;
			}
			screen.stage.b(actor);
			break;
		}
		onClosed();
    }
}
