/*
 * Sends a one-time market_install event built from the stored install referrer. utm_campaign
 * becomes the action, utm_term, utm_content or utm_medium the label, and rowindex the value. A
 * preference flag set after the first attempt stops it from being sent again on later launches.
 * The tracker's referrerTracked flag skips the work within this run.
 */
package ads.scm;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cmn.ReferrerStore;

import java.net.URLDecoder;

final class CampaignTrackingTask implements Runnable {
	final AnalyticsTracker analyticsTracker;

	CampaignTrackingTask(AnalyticsTracker tracker) {
		super();
		this.analyticsTracker = tracker;
	}

	@SuppressWarnings("deprecation")
	@Override
	public final void run() {
		String referrer;
		if (analyticsTracker.referrerTracked == false) {
			referrer = ReferrerStore.getReferrer(analyticsTracker.appContext);
			if (referrer == null) {
				// A missing referrer becomes the literal text null. That text has no campaign, so
				// it is sent as the label under action none.
				referrer = "null";
			}
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(analyticsTracker.appContext);
			if (prefs.getBoolean("cmn.reftracked", false) == false) {
				try {
					// Decode a referrer that arrived URL-encoded as a whole
					if (referrer.contains("%26") && referrer.contains("&") == false) {
						try {
							referrer = URLDecoder.decode(referrer, "UTF-8");
						} catch (Throwable t) {
						}
					}
					String campaignCode = null, medium = null, label = "";
					int rowIndex = -1;
					for (String param : referrer.split("&")) {
						// Only parameters with exactly one '=' and a non-empty value are read; for
						// example "a=b=c", "key=" or a bare key are skipped.
						String pair[] = param.split("=");
						if (pair.length == 2) {
							if ("utm_campaign".equals(pair[0])) {
								campaignCode = pair[1];
							} else if ("rowindex".equals(pair[0])) {
								try {
									rowIndex = Integer.parseInt(pair[1]);
								} catch (NumberFormatException nfex) {
								}
							}

                            // term and content both feed the label; the later one wins
                            else if ("utm_term".equals(pair[0])) {
								label = URLDecoder.decode(pair[1], "UTF-8");
								label = label.replace("+", " ");
							} else if ("utm_content".equals(pair[0])) {
								label = pair[1];
							}
							else if ("utm_medium".equals(pair[0])) {
								medium = pair[1];
							}
						}
					}
                    // Medium becomes the label only when neither term nor content supplied one.
                    if ((TextUtils.isEmpty(label) || label == null) && medium != null) {
                        label = medium;
                    }
					// Without utm_campaign the whole referrer becomes the label, replacing any
					// term, content or medium.
					if (campaignCode == null) {
						campaignCode = "none";
						label = referrer;
					}
                    else if (label.startsWith("pname:")) {
						campaignCode = "packageName";
					}
					// rowIndex stays -1 when rowindex is absent or is not an integer.
					analyticsTracker.tracker.send(analyticsTracker.newHitBuilder()
							.setCategory("market_install")
							.setAction(campaignCode)
							.setLabel(label)
							.setValue(rowIndex)
							.build());
				} catch (Throwable t) {
				}
				// The flag is written even when building or sending threw, so a referrer is only
				// ever attempted once.
				SharedPreferences.Editor e = prefs.edit();
				e.putBoolean("cmn.reftracked", true);
                e.apply();
				analyticsTracker.referrerTracked = true;
			} else {
				analyticsTracker.referrerTracked = true;
			}
		}
	}
}
