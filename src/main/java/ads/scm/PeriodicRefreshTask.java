package ads.scm;

//----------------------------------------------------------------------------
/**
* Posts a reload of the custom dimensions to the tracker's handler thread.
*/
final class PeriodicRefreshTask implements Runnable {
	final AnalyticsTracker outer;

	PeriodicRefreshTask(AnalyticsTracker outer) {
		super();
		this.outer = outer;
	}

	@Override
	public final void run() {
		outer.handler.post(new RefreshDimensionsTask(this));
	}
}
