/*
 * Click handler on the level-complete screen that picks the follow-up by the config name prefix: a
 * quick game clears the screen's background and loads another through LoadingTable, a daily puzzle
 * goes home and clears pending navigation, and any other level reopens its map with a midway
 * start.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

final class LevelSelectListener extends ClickListener {
        final LevelCompleteScreen owner;
        final PuzzleManager manager;
        final PipeConfig config;

        LevelSelectListener(LevelCompleteScreen target, PuzzleManager m, PipeConfig data) {
            owner = target;
            manager = m;
            config = data;
        }

        @Override
        public void clicked() {
            if (config.getName().startsWith("quick/")) {
                owner.setBackground((Drawable) null);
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
