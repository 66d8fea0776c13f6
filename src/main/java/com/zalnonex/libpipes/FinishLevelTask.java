/*
 * Runs when the board reports it is solved: it logs a finish event with the elapsed seconds,
 * decides whether the time may be scored, and always ends by pushing a LevelCompleteScreen.
 * Ordinary levels are always scored, while daily puzzles go through an uptime-based rate check
 * that keeps two preference slots across runs.
 */
package com.zalnonex.libpipes;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import ads.scm.Analytics;

final class FinishLevelTask implements Runnable {
        final PuzzleScreen screen;
        final PipeConfig config;
        final PuzzleManager manager;
        /**
         * The key the puzzle screen was opened with; the daily-puzzle check looks at this key
         * rather than at the config name.
         */
        final String levelKey;

        FinishLevelTask(PuzzleScreen s, PipeConfig c, PuzzleManager m, String key) {
            screen = s;
            config = c;
            manager = m;
            levelKey = key;
        }

        @Override
        public void run() {
            Analytics.sendEvent(PuzzleScreen.VERSION_TAG, "finish", config.getName(), (long) manager.tracker.progress);
            boolean safeToGiveScore = true;
            // A daily puzzle time only counts if not scored yet, at most twice per 90000 s of uptime
            // (a time stored before a reboot is passed), and not when a later day already has a score.
            if (levelKey.startsWith("daily-puzzle/")) {
                safeToGiveScore = false;
                if (!(!levelKey.startsWith("daily-puzzle/") || manager.isTodaySolved())) {
                    PuzzleManager mgr = manager;
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mgr.activity);
                    boolean isSafe = true;
                    // Both slots default to -90000 so the very first check passes: with now at
                    // 500, 500 - (-90000) = 90500, which is at least 90000.
                    int secondLast = prefs.getInt("before_last_time_secs", -90000);
                    int last = prefs.getInt("last_time_secs", -90000);
                    int now = (int) (SystemClock.elapsedRealtime() / 1000);
                    // Example: slots at 1000 and 2000 with now at 3000 give 3000 - 1000 = 2000,
                    // below 90000, so no score; once now reaches 91000 the difference is 90000 and
                    // the check passes.
                    if (now - secondLast >= 90000 || now < secondLast) {
                        String key = PuzzleManager.todayKey();
                        int futureDays = 0;
                        // Walks up to 100 day keys after today through nextKey; the first stored
                        // best result ends the walk and blocks the score.
                        while (futureDays < 100) {
                            key = PuzzleManager.nextKey(key);
                            if (mgr.getBestResult(key) == null) {
                                futureDays++;
                            } else {
                                isSafe = false;
                                break;
                            }
                        }
                        if (isSafe) {
                            // Shifts the window: the previous last time becomes the second-to-last
                            // and now becomes last, so only the two most recent scored times are
                            // kept.
                            prefs.edit().putInt("before_last_time_secs", last).putInt("last_time_secs", now).commit();
                            safeToGiveScore = true;
                        }
                    }
                }
            }
            if (safeToGiveScore) {
                manager.gameData.prefs.addBonus();
                // Progress is truncated to whole seconds; the score is stored under the config
                // name and, when resolveLevelKey finds one, under that key too.
                manager.gameData.prefs.recordScore(config.getName(), (int) manager.tracker.progress);
                String inferredKey = manager.resolveLevelKey(config.getName());
                if (inferredKey != null) {
                    manager.gameData.prefs.recordScore(inferredKey, (int) manager.tracker.progress);
                }
                manager.submitAchievements();
                if (config.hasEnabled() && config.enabled) {
                    manager.gameData.gameClient.logEvent(manager.getText(LabelKeys.achievement_color_mixer));
                }
            }
            manager.addToStage(new LevelCompleteScreen(manager, config));
        }
    }
