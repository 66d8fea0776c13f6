package ads.scm;

import android.app.Activity;

import java.util.concurrent.CountDownLatch;

final class AdRequestTask implements Runnable {
	final AdaptProvider outer;
	final com.google.android.gms.ads.mediation.customevent.CustomEventBanner adListener;
	final Activity activity;
	final CountDownLatch latch;
	final AdInstance[] results;
	
	AdRequestTask(AdaptProvider outer,
                  com.google.android.gms.ads.mediation.customevent.CustomEventBanner adListener,
                  Activity activity,
                  CountDownLatch latch,
                  AdInstance[] storage) {
		super();
		this.outer = outer;
		this.adListener = adListener;
		this.activity = activity;
		this.latch = latch;
		this.results = storage;
	}

	@Override
	public final void run() {
		adListener.requestBannerAd(activity, new AdListener(this), outer.extra, com.google.android.gms.ads.AdSize.BANNER, null, null);					
	}
}
