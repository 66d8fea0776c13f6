/*
 * Receives the banner adapter's load callbacks for one AdRequestTask and hands the result back
 * through the task's one-slot array and latch; the click, open, close and leave events are
 * ignored.
 */
package ads.scm;

import android.view.View;

final class AdListener implements com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener {
	final AdRequestTask task;
	AdListener(AdRequestTask task) {
		this.task = task;
	}

	@Override
	public final void onAdLoaded(View view) {
		// The view is stored before the countdown, so a thread released from the latch sees it; on
		// failure the slot stays null.
		task.results[0] = new LoadedAdInstance(this, view);
		task.latch.countDown();
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		task.latch.countDown();
	}

	@Override public final void onAdClicked() { }
	@Override public final void onAdOpened() { }
	@Override public final void onAdClosed() { }
	@Override public final void onAdLeftApplication() { }
}
