// Stand-in for AppBrain's cmn ad-block check run: it finds no blocker and ends the run.
package cmn;

public final class AdBlockCheckTask implements Runnable {
    private final AdBlockChecker checker;

    public AdBlockCheckTask(AdBlockChecker checker) {
        this.checker = checker;
    }

    @Override
    public void run() {
        AdBlockChecker.LOCK.lock();
        try {
            AdBlockChecker.running = false;
        } finally {
            AdBlockChecker.LOCK.unlock();
        }
    }
}
