/*
 * Hands ready-made level configs from the cache map, which PreloadThread fills, to the caller of
 * take. Both sides signal each other with notify and wait on the cache monitor, and pendingKey
 * tells the loader which adventure or daily key is wanted first.
 */
package com.zalnonex.libpipes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LevelPreloader {
        String pendingKey = null;
        Map cache = new ConcurrentHashMap();
        PuzzleManager manager;

        public LevelPreloader(PuzzleManager m) {
            manager = m;
        }

        /**
         * Loops until the key is cached; the removal notifies so the loader can refill, and only
         * adventure and daily keys are posted as pendingKey before waiting.
         */
        public final PipeConfig take(String levelKey) {
            do {
                if (cache.containsKey(levelKey)) {
                    PipeConfig config;
                    synchronized (cache) {
                        config = (PipeConfig) cache.remove(levelKey);
                        cache.notify();
                    }
                    return config;
                }
                if (levelKey.startsWith("easy-adventure/") || levelKey.startsWith("hard-adventure/")
                        || levelKey.startsWith("daily-puzzle/")) {
                    pendingKey = levelKey;
                    synchronized (cache) {
                        cache.notify();
                    }
                }
                waitForRequest();
                continue;
            } while (true);
        }

        // Wakes the other side, then waits until it signals back.
        final void waitForRequest() {
            synchronized (cache) {
                cache.notify();
                try {
                    cache.wait();
                } catch (InterruptedException _ex) {
                    return;
                }
            }
        }
    }
