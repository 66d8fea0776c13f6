/*
 * Worker-thread task that sends one event hit with the current custom dimensions. It depends on
 * TrackerInitTask having run earlier on the same handler to create the tracker.
 */
package ads.scm;

final class EventTask implements Runnable {
	final AnalyticsTracker analytics;
	final String category, action, label;
	final long value;

	EventTask(AnalyticsTracker analytics, String category, String action, String label, long value) {
		this.analytics = analytics;
		this.category = category;
		this.action = action;
		this.label = label;
		this.value = value;
	}

	@Override
	public final void run() {
		analytics.tracker.send(analytics.newHitBuilder()
				.setCategory(category)
				.setAction(action)
				.setLabel(label)
				.setValue(value)
				.build());
	}
}
