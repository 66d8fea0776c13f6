package ads.scm;

// ----------------------------------------------------------------------------
/**
* Runs the container's ad refresh on its handler.
*/
final class RefreshRunnable implements Runnable {
    final RefreshTask task;
    RefreshRunnable(RefreshTask task) { this.task = task; }

    @Override
    public final void run() {
    	// Runs on the container's handler, not the Timer thread.
    	task.controller.owner.refreshAd();
    }
}
