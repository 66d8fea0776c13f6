package com.zalnonex.libpipes;

final class AnimationToggleListener extends com.badlogic.gdx.f.a.c.e {
    final OptionsPanel panel;
    final PuzzleManager game;

    AnimationToggleListener(OptionsPanel panel, PuzzleManager game) {
        this.panel = panel;
        this.game = game;
    }

    @Override
    public final void a() {
        game.navigating = panel.animationButton.a;
        game.preferences.prefs.edit().putBoolean("AnimationsEnabled", game.navigating).apply();
        panel.refreshLabels();
    }
}
