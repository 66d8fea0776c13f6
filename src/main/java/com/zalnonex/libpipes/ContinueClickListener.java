/*
 * Closes the options panel when its continue button is clicked, as the back handler does.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ContinueClickListener extends ClickListener {
    final OptionsPanel panel;

    ContinueClickListener(OptionsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void clicked() {
        panel.close();
    }
}
