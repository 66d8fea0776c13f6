package com.zalnonex.libpipes;

final class OpenOptionsListener extends com.badlogic.gdx.f.a.h {
        final PuzzleScreen screen;
        final OptionsPanel options;

        OpenOptionsListener(PuzzleScreen s, OptionsPanel p) {
            screen = s;
            options = p;
        }

        @Override
        public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
            options.open();
            return true;
        }
    }
