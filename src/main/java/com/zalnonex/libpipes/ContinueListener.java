package com.zalnonex.libpipes;

final class ContinueListener extends com.badlogic.gdx.f.a.c.e {
        final PauseDialog owner;

        ContinueListener(PauseDialog dialog) {
            owner = dialog;
        }

        @Override
        public void a() {
            owner.close();
        }
    }
