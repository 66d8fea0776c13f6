// Stand-in for AppBrain's cmn ad-block check: no ad blocker is ever found, so no check is ever due; listeners of
// a change are kept.
package cmn;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class AdBlockChecker {
    public static final Lock LOCK = new ReentrantLock();
    public static boolean running;
    private static final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public final Context context;

    public AdBlockChecker(Context context) {
        this.context = context;
    }

    public static boolean isBlocked() {
        return false;
    }

    /** Whether a new check should run now. */
    public static boolean isDue(Context context) {
        return false;
    }

    /** Runs the listener when the ad-block state changes. */
    public static void register(Runnable listener) {
        listeners.add(listener);
    }
}
