/*
 * Deferred action that puts the puzzle screen's options panel on the stage; PuzzleScreen schedules
 * it with Actions.run instead of adding the panel while it is still being constructed.
 */
package com.zalnonex.libpipes;

final class AddOptionsTask implements Runnable {
        final PuzzleScreen screen;
        final PuzzleManager manager;
        final OptionsPanel options;

        AddOptionsTask(PuzzleScreen s, PuzzleManager m, OptionsPanel p) {
            screen = s;
            manager = m;
            options = p;
        }

        @Override
        public void run() {
            manager.addToStage(options);
        }
    }
