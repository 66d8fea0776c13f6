package com.zalnonex.libpipes;

final class LevelSelectListener extends com.badlogic.gdx.f.a.c.e {
        final LevelCompleteScreen owner;
        final PuzzleManager manager;
        final PipeConfig config;

        LevelSelectListener(LevelCompleteScreen target, PuzzleManager m, PipeConfig data) {
            owner = target;
            manager = m;
            config = data;
        }

        @Override
        public void a() {
            if (config.getName().startsWith("quick/")) {
                owner.a((com.badlogic.gdx.f.a.c.i) null);
                owner.l();
                manager.addToStage(new LoadingTable(manager, config.getName()));
            } else if (config.getName().startsWith("daily-puzzle/")) {
                manager.navigateTo(new HomeScreen(manager));
                manager.navigationHandler.clearPending();
            } else {
                manager.navigateTo(new LevelScreen(manager, config.getName(), (byte) 0));
            }
        }
    }
