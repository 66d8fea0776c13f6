// Stand-in for libGDX's Application: runnables posted here run at the start
// of the next frame.
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

public class Application {
    private final List<Runnable> posted = new ArrayList<>();

    public void postRunnable(Runnable runnable) {
        synchronized (posted) {
            posted.add(runnable);
        }
    }

    /** Runs what was posted before this frame (called by the backend each frame). */
    public void runPosted() {
        List<Runnable> now;
        synchronized (posted) {
            now = new ArrayList<>(posted);
            posted.clear();
        }
        for (Runnable runnable : now) {
            runnable.run();
        }
    }
}
