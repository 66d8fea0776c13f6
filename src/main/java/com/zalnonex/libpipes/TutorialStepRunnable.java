/*
 * One link in the tutorial chain. When run, it calls l() on the scene's stage, builds the page for
 * types[index] through the matching TutorialScene method, then adds an OK button whose
 * TutorialStepAction runs next. Each link keeps the whole types array and its own index.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

final class TutorialStepRunnable implements Runnable {
    final TutorialScene scene;
    final TutorialType[] types;
    final int index;
    final PuzzleManager game;
    /**
     * Either the next page's link or, after the last page, the TutorialResetTask that closes the
     * popup.
     */
    final Runnable next;

    TutorialStepRunnable(TutorialScene scene, TutorialType[] types, int index, PuzzleManager game,
                         Runnable next) {
        this.scene = scene;
        this.types = types;
        this.index = index;
        this.game = game;
        this.next = next;
    }

    @Override
    public final void run() {
        scene.stage.l();
        switch (types[index]) {
            case TAP:
                TutorialScene.showTapTutorial(scene);
                break;

            case SWIPE:
                TutorialScene.showSwipeTutorial(scene);
                break;

            case TWO_CORNERS:
                TutorialScene.showTwoCornersTutorial(scene);
                break;

            case T_SECTION:
                TutorialScene.showTSectionTutorial(scene);
                break;

            case BRIDGE:
                TutorialScene.showBridgeTutorial(scene);
                break;

            case ROTATE_ENDS:
                TutorialScene.showRotateEndsTutorial(scene);
                break;

            case MIXING1:
                TutorialScene.showMixing1Tutorial(scene);
                break;

            case MIXING2:
                TutorialScene.showMixing2Tutorial(scene);
                break;

            case UNUSED:
                TutorialScene.showUnusedTutorial(scene);
                break;

            case HINT:
                TutorialScene.showHintTutorial(scene);
                break;

            // All ten current enum values have cases; a value added later would get only the OK
            // button here.
            default:
                break;
        }

        TextButton ok = this.game.createLargeButton(LabelKeys.ok);
        ok.a(new TutorialStepAction(this));
        this.scene.stage.e(ok).g();
    }
}
