/*
 * Back-key handler of the puzzle screen: pressing back opens the pause dialog that screen built.
 */
package com.zalnonex.libpipes;

final class OpenPauseTask implements Runnable {
        final PuzzleScreen screen;
        final PauseDialog pause;

        OpenPauseTask(PuzzleScreen s, PauseDialog p) {
            screen = s;
            pause = p;
        }

        @Override
        public void run() {
            pause.open();
        }
    }
