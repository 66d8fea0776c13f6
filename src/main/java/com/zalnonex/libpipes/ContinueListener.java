/*
 * Click handler for the pause dialog's resume button; a click simply closes the dialog so play
 * carries on underneath.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ContinueListener extends ClickListener {
        final PauseDialog owner;

        ContinueListener(PauseDialog dialog) {
            owner = dialog;
        }

        @Override
        public void clicked() {
            owner.close();
        }
    }
