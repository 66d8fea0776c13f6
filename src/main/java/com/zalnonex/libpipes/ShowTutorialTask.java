/*
 * Adds the screen's tutorial popup to the stage and then opens it; PuzzleScreen schedules this
 * only when a popup exists.
 */
package com.zalnonex.libpipes;

final class ShowTutorialTask implements Runnable {
        final PuzzleScreen screen;

        ShowTutorialTask(PuzzleScreen s) {
            screen = s;
        }

        @Override
        public void run() {
            screen.manager.addToStage(screen.tutorialPopup);
            screen.tutorialPopup.open();
        }
    }
