/*
 * Checks that the analytics singleton sends a screen view and an event carrying custom dimensions,
 * followed by one delayed install-campaign hit built from the stored referrer. The test reads
 * these hits from the list the test tracker records.
 */
package ads.scm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @Test
    public void screenViewsEventsDimensionsAndTheInstallCampaignAreTracked() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The "ana_cust2" value "level,expert" ends up as "expert" in &cd2 of the screen view. The
        // referrer's utm_campaign becomes the campaign action and utm_term its label, with + read
        // as a space.
        prefs.edit().putString("ana_cust2", "level,expert")
                .putString("referrer", "utm_source=web&utm_medium=cpc&utm_campaign=spring&utm_term=color+twister")
                .commit();

        Field instance = Analytics.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null); // a tracker that an earlier test started
        List<Tracker> trackers = GoogleAnalytics.getInstance(context).trackers;
        // The tracker list belongs to the shared GoogleAnalytics instance, so the newly started
        // tracker is the one at index before.
        int before = trackers.size();
        Analytics.start(context);
        Analytics.sendScreenView("/Home");
        Analytics.setCustomDimension("gsignin=1");
        Analytics.sendEvent("home", "click", "start", 3);
        // Two hits arrive first. The dimension gsignin=1, set after the screen view, shows up as
        // &cd5 on the event.
        Wait.until(() -> trackers.size() > before && trackers.get(before).hits.size() == 2);
        List<Map<String, String>> hits = trackers.get(before).hits;
        // the campaign hit goes out ten seconds after the tracker started, and only once
        AnalyticsTracker running = (AnalyticsTracker) instance.get(null);
        shadowOf(running.handler.getLooper()).idleFor(Duration.ofSeconds(10));
        Wait.until(() -> hits.size() == 3);
        // Clearing the flag and running the task again must still leave three hits, and the
        // preference cmn.reftracked must be true.
        running.referrerTracked = false;
        new CampaignTrackingTask(running).run();

        assertEquals(3, hits.size());
        assertEquals("screenview", hits.get(0).get("&t"));
        assertEquals("/Home", hits.get(0).get("&cd"));
        assertEquals("expert", hits.get(0).get("&cd2"));
        Map<String, String> event = hits.get(1);
        assertEquals("click", event.get("&ea"));
        assertEquals("3", event.get("&ev"));
        assertEquals("gsignin=1", event.get("&cd5"));
        Map<String, String> campaign = hits.get(2);
        assertEquals("market_install", campaign.get("&ec"));
        assertEquals("spring", campaign.get("&ea"));
        assertEquals("color twister", campaign.get("&el"));
        assertTrue(prefs.getBoolean("cmn.reftracked", false));
    }
}
