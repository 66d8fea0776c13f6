// Stand-in for AppBrain's cmn background executor.
package cmn;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundTasks {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "background");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundTasks() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
