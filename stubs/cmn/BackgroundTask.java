// Stand-in for AppBrain's cmn background task: work on a background thread, its result on the main thread.
package cmn;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class BackgroundTask {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    protected abstract Object doInBackground();

    protected void onPostExecute(Object result) {
    }

    public final void execute(Object... params) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            final Object result = doInBackground();
            main.post(() -> onPostExecute(result));
        });
    }
}
