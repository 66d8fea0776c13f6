package ads.scm;

//----------------------------------------------------------------------------
/**
* Forwards the provider's load callback to the banner listener.
*/
final class LoadProviderTask implements Runnable {
	/**
	 * Passed to createAd as its load callback by MediationLoadTask.
	 */
	final MediationLoadTask task;
	LoadProviderTask(MediationLoadTask task) { this.task = task; }
	@Override
	public final void run() {
		task.listener.onAdClicked();
	}
}
