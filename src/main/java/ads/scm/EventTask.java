package ads.scm;

final class EventTask implements Runnable {
	final AnalyticsTracker outer;
	final String category, action, label;
	final long value;

	EventTask(AnalyticsTracker analytics, String category, String action, String label, long value) {
		this.outer = analytics;
		this.category = category;
		this.action = action;
		this.label = label;
		this.value = value;
	}

	@Override
	public final void run() {
		com.google.android.gms.analytics.Tracker tracker = outer.tracker;
		tracker.send(outer.newHitBuilder()
				.setCategory(category)
				.setAction(action)
				.setLabel(label)
				.setValue(value)
				.build());
	}
}
