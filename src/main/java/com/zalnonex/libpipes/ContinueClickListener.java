package com.zalnonex.libpipes;

final class ContinueClickListener extends com.badlogic.gdx.f.a.c.e {
    final OptionsPanel panel;

    ContinueClickListener(OptionsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void a() {
        panel.close();
    }
}
