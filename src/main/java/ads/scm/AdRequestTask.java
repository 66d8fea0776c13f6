/*
 * Runnable that AdaptProvider posts to its handler, so the banner adapter's request starts on that
 * handler's thread. Its AdListener fills the shared result slot and releases the latch.
 */
package ads.scm;

import android.app.Activity;

import java.util.concurrent.CountDownLatch;

final class AdRequestTask implements Runnable {
	final AdaptProvider provider;
	final com.google.android.gms.ads.mediation.customevent.CustomEventBanner adapter;
	final Activity activity;
	final CountDownLatch latch;
	final AdInstance[] results;
	
	AdRequestTask(AdaptProvider provider,
                  com.google.android.gms.ads.mediation.customevent.CustomEventBanner adapter,
                  Activity activity,
                  CountDownLatch latch,
                  AdInstance[] storage) {
		super();
		this.provider = provider;
		this.adapter = adapter;
		this.activity = activity;
		this.latch = latch;
		this.results = storage;
	}

	@Override
	public final void run() {
		// Always asks for the standard banner size and passes the provider's configured extra
		// string as server data; no targeting or extras bundle is given.
		adapter.requestBannerAd(activity, new AdListener(this), provider.extra, com.google.android.gms.ads.AdSize.BANNER, null, null);					
	}
}
