/*
 * Keeps the sound setting in step with the options panel's sound toggle. On click it copies the
 * checked state into game.soundEnabled, stores it under the "SoundEnabled" preference key, and
 * redraws the labels.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SoundToggleListener extends ClickListener {
    final OptionsPanel panel;
    final PuzzleManager game;

    SoundToggleListener(OptionsPanel panel, PuzzleManager game) {
        this.panel = panel;
        this.game = game;
    }

    @Override
    public final void clicked() {
        // The flag must be updated before refreshLabels, because refreshLabels chooses the sound
        // label from game.soundEnabled.
        game.soundEnabled = panel.soundButton.isChecked;
        game.preferences.prefs.edit().putBoolean("SoundEnabled", game.soundEnabled).apply();
        panel.refreshLabels();
    }
}
