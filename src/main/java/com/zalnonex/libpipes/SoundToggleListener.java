package com.zalnonex.libpipes;

final class SoundToggleListener extends com.badlogic.gdx.f.a.c.e {
    final OptionsPanel panel;
    final PuzzleManager game;

    SoundToggleListener(OptionsPanel panel, PuzzleManager game) {
        this.panel = panel;
        this.game = game;
    }

    @Override
    public final void a() {
        game.soundEnabled = panel.soundButton.a;
        game.preferences.prefs.edit().putBoolean("SoundEnabled", game.soundEnabled).apply();
        panel.refreshLabels();
    }
}
