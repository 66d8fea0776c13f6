/*
 * Keeps the animation setting in step with the options panel's animation toggle. On each click it
 * copies the toggle's checked state into game.navigating, stores it under the "AnimationsEnabled"
 * preference key, and redraws the panel's labels.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class AnimationToggleListener extends ClickListener {
    final OptionsPanel panel;
    final PuzzleManager game;

    AnimationToggleListener(OptionsPanel panel, PuzzleManager game) {
        this.panel = panel;
        this.game = game;
    }

    @Override
    public final void clicked() {
        // The flag is set before refreshLabels runs, because refreshLabels picks the animation
        // label text from game.navigating.
        game.navigating = panel.animationButton.isChecked;
        game.preferences.prefs.edit().putBoolean("AnimationsEnabled", game.navigating).apply();
        panel.refreshLabels();
    }
}
