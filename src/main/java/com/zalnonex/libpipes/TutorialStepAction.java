package com.zalnonex.libpipes;

final class TutorialStepAction extends com.badlogic.gdx.f.a.c.e {
    final TutorialStepRunnable owner;

    TutorialStepAction(TutorialStepRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        owner.scene.cancelPendingAction();
        owner.next.run();
    }
}
