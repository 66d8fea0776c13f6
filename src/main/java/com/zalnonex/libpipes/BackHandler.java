/*
 * Back-key handler for the pause dialog, which closes it just as the continue button does.
 */
package com.zalnonex.libpipes;

final class BackHandler implements Runnable {
        final PauseDialog owner;

        BackHandler(PauseDialog dialog) {
            owner = dialog;
        }

        @Override
        public void run() {
            owner.close();
        }
    }
