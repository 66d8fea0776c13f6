/*
 * Quit handler of the pause dialog: it sends a quit event with the seconds played, then goes home
 * for quick and daily games or to the level map for any other level, and always clears pending
 * navigation.
 */
package com.zalnonex.libpipes;

import ads.scm.Analytics;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class QuitListener extends ClickListener {
        final PauseDialog owner;
        final String category;
        final String levelKey;
        final PuzzleManager manager;

        QuitListener(PauseDialog dialog, String tag, String key, PuzzleManager m) {
            owner = dialog;
            category = tag;
            levelKey = key;
            manager = m;
        }

        @Override
        public void clicked() {
            // The count sent is progress truncated to whole seconds.
            Analytics.sendEvent(category, "quit", levelKey, (long) manager.tracker.progress);
            if (levelKey.startsWith("quick/") || levelKey.startsWith("daily-puzzle/")) {
                manager.navigateTo(new HomeScreen(manager));
            } else {
                manager.navigateTo(new LevelScreen(manager, levelKey));
            }
            manager.navigationHandler.clearPending();
        }
    }
