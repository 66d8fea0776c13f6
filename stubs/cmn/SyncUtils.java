// Stand-in for AppBrain's cmn settings sync: nothing syncs here, so the last sync time stays 0.
package cmn;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class SyncUtils {
    public static final Lock lock = new ReentrantLock();

    private SyncUtils() {
    }

    public static long lastSyncTime() {
        return 0L;
    }
}
