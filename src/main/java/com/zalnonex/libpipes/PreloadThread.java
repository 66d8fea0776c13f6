/*
 * Background loader that keeps LevelPreloader's cache stocked: each pass lists the pending key,
 * today's daily key, the first two unsolved easy and hard levels and one quick game per
 * difficulty, loads any that are missing, then waits for take to signal.
 */
package com.zalnonex.libpipes;

import java.util.ArrayList;
import java.util.List;

final class PreloadThread extends Thread {

        /**
         * Picks the daily difficulty from progress, with later checks winning: easy beyond level
         * 30 gives MEDIUM, hard beyond 10 HARD, hard beyond 50 INSANE; with easy at 35 and hard at
         * 12 the result is HARD.
         */
        private static Difficulty dailyDifficulty(LevelPreloader preloader) {
            Difficulty result = Difficulty.EASY;
            if (PuzzleManager.levelNumber(preloader.manager.firstUnsolvedKey(Difficulty.EASY)) > 30) {
                result = Difficulty.MEDIUM;
            }
            if (PuzzleManager.levelNumber(preloader.manager.firstUnsolvedKey(Difficulty.HARD)) > 10) {
                result = Difficulty.HARD;
            }
            return PuzzleManager.levelNumber(preloader.manager.firstUnsolvedKey(Difficulty.HARD)) > 50 ? Difficulty.INSANE : result;
        }

        final LevelPreloader preloader;

        PreloadThread(LevelPreloader p) {
            preloader = p;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            LevelProvider generator = preloader.manager.getConfig().getGenerator();
            while (true) {
                List keys = new ArrayList();
                if (preloader.pendingKey != null) {
                    keys.add(preloader.pendingKey);
                }
                keys.add(PuzzleManager.todayKey());
                String easy = preloader.manager.firstUnsolvedKey(Difficulty.EASY);
                keys.add(easy);
                keys.add(PuzzleManager.nextKey(easy));
                String hard = preloader.manager.firstUnsolvedKey(Difficulty.HARD);
                keys.add(hard);
                keys.add(PuzzleManager.nextKey(hard));
                for (Difficulty difficulty : Difficulty.values()) {
                    keys.add(PuzzleManager.quickGameKey(difficulty));
                }
                for (String key : (List<String>) keys) {
                    if (!preloader.cache.containsKey(key)) {
                        // Only daily keys get a difficulty; every other key is loaded with null.
                        PipeConfig config = generator.loadLevel(key, key.startsWith("daily-puzzle/") ? dailyDifficulty(preloader) : null);
                        synchronized (preloader.cache) {
                            preloader.cache.put(key, config);
                            // Notifying after each put wakes a take that is waiting for this key.
                            preloader.cache.notify();
                        }
                    }
                }
                preloader.waitForRequest();
            }
        }
    }
