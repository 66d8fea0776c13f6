/*
 * Click handler for one tutorial page's OK button. It cancels the page's loop before running the
 * next link, so the old loop cannot animate the next page's board.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class TutorialStepAction extends ClickListener {
    final TutorialStepRunnable owner;

    TutorialStepAction(TutorialStepRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked() {
        owner.scene.cancelPendingAction();
        owner.next.run();
    }
}
