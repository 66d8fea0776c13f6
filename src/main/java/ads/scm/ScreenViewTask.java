package ads.scm;

import java.util.Iterator;

final class ScreenViewTask implements Runnable {
	final AnalyticsTracker outer;
	final String screenName;

	ScreenViewTask(AnalyticsTracker tracker, String screen) {
		super();
		this.outer = tracker;
		this.screenName = screen;
	}

	@Override
	public final void run() {
		com.google.android.gms.analytics.Tracker tracker = outer.tracker;
		com.google.android.gms.analytics.k kBuilder = new com.google.android.gms.analytics.k();
		try {
			for (Iterator i = outer.customDimensionList.iterator(); i.hasNext();) {
				CustomDimension dimension = (CustomDimension)i.next();
				kBuilder.a(dimension.index, dimension.value);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
		tracker.a(screenName);
		tracker.a(kBuilder.a());
	}
}
