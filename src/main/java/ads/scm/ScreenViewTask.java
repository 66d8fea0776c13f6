/*
 * Sends a screen-view hit on the worker thread with the current custom dimensions. If copying the
 * dimensions fails, the error is printed and the hit is still sent. The screen name is set on the
 * tracker itself, so it remains for that tracker's later hits.
 */
package ads.scm;

import java.util.Iterator;

final class ScreenViewTask implements Runnable {
	final AnalyticsTracker analytics;
	final String screenName;

	ScreenViewTask(AnalyticsTracker tracker, String screen) {
		super();
		this.analytics = tracker;
		this.screenName = screen;
	}

	@Override
	public final void run() {
		com.google.android.gms.analytics.Tracker tracker = analytics.tracker;
		com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder builder = new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder();
		try {
			for (Iterator i = analytics.customDimensionList.iterator(); i.hasNext();) {
				CustomDimension dimension = (CustomDimension)i.next();
				builder.setCustomDimension(dimension.index, dimension.value);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
		tracker.setScreenName(screenName);
		tracker.send(builder.build());
	}
}
