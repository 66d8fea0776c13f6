package com.zalnonex.game.merge;

import java.util.concurrent.ThreadFactory;

/**
 * Factory to create daemon threads (that don't need to be shutdown explicitly).
 */
final class DaemonThreadFactory implements ThreadFactory {
    final CloudSnapshotStore owner;

    DaemonThreadFactory(CloudSnapshotStore owner) {
        this.owner = owner;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // A queued upload on a daemon thread does not keep the JVM running.
        Thread thread = new Thread(r);
        thread.setDaemon(true);
        return thread;
    }
}
