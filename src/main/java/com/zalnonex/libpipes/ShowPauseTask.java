/*
 * Deferred action that adds the puzzle screen's pause dialog to the stage; opening it is left to
 * OpenPauseTask on the back key.
 */
package com.zalnonex.libpipes;

final class ShowPauseTask implements Runnable {
        final PuzzleScreen screen;
        final PuzzleManager manager;
        final PauseDialog pause;

        ShowPauseTask(PuzzleScreen s, PuzzleManager m, PauseDialog p) {
            screen = s;
            manager = m;
            pause = p;
        }

        @Override
        public void run() {
            manager.addToStage(pause);
        }
    }
