/*
 * Runs on the tracker's worker thread, where PeriodicRefreshTask posts it, and rebuilds the custom
 * dimension list from the overrides and preferences.
 */
package ads.scm;

//----------------------------------------------------------------------------
/**
* Reloads the custom dimensions.
*/
final class RefreshDimensionsTask implements Runnable {
	final PeriodicRefreshTask task;

	RefreshDimensionsTask(PeriodicRefreshTask task) {
		super();
		this.task = task;
	}

	@Override
	public final void run() {
		task.analytics.loadDimensions();
	}
}
