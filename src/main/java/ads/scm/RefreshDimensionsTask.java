package ads.scm;

//----------------------------------------------------------------------------
/**
* Reloads the custom dimensions.
*/
final class RefreshDimensionsTask implements Runnable {
	final PeriodicRefreshTask outer;

	RefreshDimensionsTask(PeriodicRefreshTask outer) {
		super();
		this.outer = outer;
	}

	@Override
	public final void run() {
		outer.outer.loadDimensions();
	}
}
