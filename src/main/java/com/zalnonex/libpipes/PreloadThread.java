package com.zalnonex.libpipes;

import java.util.ArrayList;
import java.util.List;

final class PreloadThread extends Thread {

        private static Difficulty dailyDifficulty(LevelPreloader preloader) {
            Difficulty result = Difficulty.EASY;
            if (PuzzleManager.levelNumber(preloader.manager.nextUnsolvedIndex(Difficulty.EASY)) > 30) {
                result = Difficulty.MEDIUM;
            }
            if (PuzzleManager.levelNumber(preloader.manager.nextUnsolvedIndex(Difficulty.HARD)) > 10) {
                result = Difficulty.HARD;
            }
            return PuzzleManager.levelNumber(preloader.manager.nextUnsolvedIndex(Difficulty.HARD)) > 50 ? Difficulty.INSANE : result;
        }

        final LevelPreloader preloader;

        PreloadThread(LevelPreloader p) {
            preloader = p;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            PuzzleGenerator generator = preloader.manager.getGameContext().getGenerator();
            while (true) {
                List keys = new ArrayList();
                if (preloader.pendingKey != null) {
                    keys.add(preloader.pendingKey);
                }
                keys.add(PuzzleManager.todayKey());
                String easy = preloader.manager.nextUnsolvedIndex(Difficulty.EASY);
                keys.add(easy);
                keys.add(PuzzleManager.nextKey(easy));
                String hard = preloader.manager.nextUnsolvedIndex(Difficulty.HARD);
                keys.add(hard);
                keys.add(PuzzleManager.nextKey(hard));
                for (Difficulty difficulty : Difficulty.values()) {
                    keys.add(PuzzleManager.quickGameKey(difficulty));
                }
                for (String key : (List<String>) keys) {
                    if (!preloader.cache.containsKey(key)) {
                        PipeConfig config = generator.generate(key, key.startsWith("daily-puzzle/") ? dailyDifficulty(preloader) : null);
                        synchronized (preloader.cache) {
                            preloader.cache.put(key, config);
                            preloader.cache.notify();
                        }
                    }
                }
                preloader.waitForRequest();
            }
        }
    }
