/*
 * Opens the options panel on touch; PuzzleScreen shares one instance between its corner and
 * settings images.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class OpenOptionsListener extends InputListener {
        final PuzzleScreen screen;
        final OptionsPanel options;

        OpenOptionsListener(PuzzleScreen s, OptionsPanel p) {
            screen = s;
            options = p;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            options.open();
            // Returning true claims the touch, so later events of the same gesture go to this
            // listener.
            return true;
        }
    }
