package ads.scm;

//----------------------------------------------------------------------------
/**
* Posts a reload of the custom dimensions to the tracker's handler thread.
*/
final class PeriodicRefreshTask implements Runnable {
	final AnalyticsTracker analytics;

	PeriodicRefreshTask(AnalyticsTracker analytics) {
		super();
		this.analytics = analytics;
	}

	@Override
	public final void run() {
		// Posts rather than reloads directly, so loadDimensions runs on the handler thread
		// whatever thread calls run.
		analytics.handler.post(new RefreshDimensionsTask(this));
	}
}
