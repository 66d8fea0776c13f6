/*
 * First task on the tracker's worker thread. It loads the dimensions, registers the periodic
 * refresher, creates the tracker with exception reporting, and queues the one-time campaign
 * tracking to run 10 seconds later.
 */
package ads.scm;

import cmn.AdBlockChecker;

final class TrackerInitTask implements Runnable {
	final AnalyticsTracker analytics;

	TrackerInitTask(AnalyticsTracker tracker) {
		super();
		this.analytics = tracker;
	}

	@Override
	public final void run() {
		analytics.loadDimensions();
		AdBlockChecker.register(analytics.refresher);
		// set up the tracker on the worker thread
		com.google.android.gms.analytics.GoogleAnalytics gAnalytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(analytics.appContext);
		gAnalytics.b();
		analytics.tracker = gAnalytics.newTracker(analytics.analyticsId);
		analytics.tracker.enableExceptionReporting(true);
		analytics.handler.postDelayed(new CampaignTrackingTask(analytics), 10 * 1000);
	}
}
