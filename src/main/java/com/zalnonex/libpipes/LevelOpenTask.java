/*
 * Leaves the level-complete screen: a config whose name contains "adventure" returns to the level
 * map at that same level, and any other name returns to the home screen.
 */
package com.zalnonex.libpipes;

final class LevelOpenTask implements Runnable {
            final LevelCompleteScreen owner;
            final PipeConfig config;
            final PuzzleManager manager;

            LevelOpenTask(LevelCompleteScreen target, PipeConfig data, PuzzleManager m) {
                owner = target;
                config = data;
                manager = m;
            }

            @Override
            public void run() {
                if (config.getName().contains("adventure")) {
                    manager.navigateTo(new LevelScreen(manager, config.getName()));
                } else {
                    manager.navigateTo(new HomeScreen(manager));
                }
            }
        }
