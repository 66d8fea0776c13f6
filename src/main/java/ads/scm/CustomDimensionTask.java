/*
 * Sets the override for dimension index 5 on the worker thread, or clears it when the value is
 * null. Clearing lets the stored preference apply again. It then rebuilds the dimension list for
 * later hits.
 */
package ads.scm;

final class CustomDimensionTask implements Runnable {
	final AnalyticsTracker analytics;
	final String value;
	final int raw_panel_num;

	CustomDimensionTask(AnalyticsTracker tracker, String value) {
		super();
		this.analytics = tracker;
		this.value = value;
		this.raw_panel_num = Analytics.CUSTOM_DIMENSION_RAW_PANEL_NUM;
	}

	@Override
	public final void run() {
		if (value == null) {
			analytics.customDimensions.remove(raw_panel_num);
		} else {
			analytics.customDimensions.put(raw_panel_num, value);
		}
		analytics.loadDimensions();
	}
}
