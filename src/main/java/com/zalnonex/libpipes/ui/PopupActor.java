/*
 * Full-screen table that stacks a clickable backdrop and an inner table with one content cell,
 * whose actor setTarget swaps. open sets isOpen and, when the config animates, fades alpha in over
 * 0.2 seconds. close clears isOpen, fades out and then hides when animated, and passes the stage
 * the topmost root child that is not a closed popup. The isOpen flag lets stacked popups hand
 * control back to one another, and onOpened and onClosed are hooks for subclasses.
 */
package com.zalnonex.libpipes.ui;

import com.zalnonex.libpipes.PuzzleManager;
import com.badlogic.gdx.scenes.scene2d.ui.Value.Fixed;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;

public class PopupActor extends Table {
	private Table innerGroup = new Table();

	// whether we should pop-down when user taps on layer outside of our area
	boolean dismissOnClick = true;
	public boolean isOpen = false;

	private PuzzleManager screen;

	private PopupConfig config;

	private Cell contentActor;
	
	public PopupActor(PuzzleManager screen, PopupConfig config) {
		this.screen = screen;
		this.config = config;
		fillParent = true;
		this.w = false;
		if (config.animate) {
			color.L = 0; // start hidden
		}
		Button backdrop = new Button(config.background);
		backdrop.fillParent = true;
		// Backdrop clicks go to ClickHandler, which closes this popup unless dismissOnClick is
		// false.
		backdrop.a(new ClickHandler(this));
		c(backdrop);
		i(config.scale);
		padLeft = new Fixed(config.duration);
		sizeInvalid = true;
		h(config.delay);
		j(config.fadeSpeed);

    Button backstage = new Button(config.background);
		backstage.color.L = 0; // start hidden
		backstage.fillParent = true;
    innerGroup.c(backstage);
    innerGroup.setBackground(config.showAction);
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
	public final void setTarget(Actor content) {
		Cell contentActor = this.contentActor;
		// Assigning the actor already in the cell does nothing. Otherwise the old actor is removed
		// first, and null content leaves the cell empty.
		if (contentActor.actor != content) {
			if (contentActor.actor != null) {
				contentActor.actor.remove();
			}
			contentActor.actor = content;
			if (content != null) {
				contentActor.table.c(content);
			}
		}
	}

	public final void open() {
		touchable = Touchable.a;
		w = true;
		e(Integer.MAX_VALUE);
		// The close loops of other popups treat this popup as a candidate only while isOpen is
		// true.
		isOpen = true;
		if (config.animate) {
			addAction(
					Actions.sequence(
                            Actions.alpha(1, 0.2f)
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
		touchable = Touchable.b;
		// This must be cleared before the loop below so that the loop skips this popup.
		isOpen = false;
		if (config.animate) {
			addAction(
					Actions.sequence(
							Actions.alpha(0, 0.2f),
							Actions.hide()
					)
			);
		} else {
			// disable instantly!
			w = false;
		}
		// Hand over to the topmost actor that is not a closed popup
		for(int counted = 0, size = screen.stage.root.children.size; counted < size; counted++) {
			// The walk runs from the last child to the first. With children game, popupA open and
			// popupB closing, it skips popupB and picks popupA.
			int index = size - counted - 1;
			Actor actor = (Actor) screen.stage.root.children.get(index);
			if (actor instanceof PopupActor && !((PopupActor)actor).isOpen) {
				continue;
			}
			// If every child is a closed popup, the loop ends without picking any actor.
			screen.stage.b(actor);
			break;
		}
		onClosed();
    }
}
