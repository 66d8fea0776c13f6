package ads.scm;

import cmn.AdBlockChecker;

final class TrackerInitTask implements Runnable {
	final AnalyticsTracker outer;

	TrackerInitTask(AnalyticsTracker tracker) {
		super();
		this.outer = tracker;
	}

	@Override
	public final void run() {
		AnalyticsTracker analytics = outer;
		analytics.loadDimensions();
		AdBlockChecker.register(analytics.refresher);
		// set up the tracker on the worker thread
		com.google.android.gms.analytics.GoogleAnalytics gAnalytics = com.google.android.gms.analytics.GoogleAnalytics.a(analytics.appContext);
		gAnalytics.b();
		analytics.tracker = gAnalytics.a(analytics.analyticsId);
		analytics.tracker.b();
		analytics.handler.postDelayed(new CampaignTrackingTask(analytics), 10 * 1000);
	}
}
