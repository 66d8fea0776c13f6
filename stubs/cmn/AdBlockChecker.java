// Stand-in for AppBrain's cmn ad-block check: no ad blocker is found here; listeners are kept for a change.
package cmn;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdBlockChecker {
    private static final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public static boolean isBlocked() {
        return false;
    }

    /** Runs the listener when the ad-block state changes. */
    public static void register(Runnable listener) {
        listeners.add(listener);
    }
}
