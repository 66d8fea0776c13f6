package testing;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/** The analytics hits that the analytics stand-in recorded. */
public final class Hits {
    private Hits() {
    }

    /** The latest event hit with that action and label, or null. */
    public static Map<String, String> event(String action, String label) {
        // Every tracker and hit is scanned and later matches overwrite earlier ones, so the last
        // matching hit wins.
        Map<String, String> found = null;
        for (Tracker tracker : GoogleAnalytics.getInstance(RuntimeEnvironment.getApplication()).trackers) {
            for (Map<String, String> hit : tracker.hits) {
                // "&ea" and "&el" are the Google Analytics hit keys for event action and label.
                if (action.equals(hit.get("&ea")) && label.equals(hit.get("&el"))) {
                    found = hit;
                }
            }
        }
        return found;
    }

    /** Waits for that event hit; fails when it does not come. */
    public static Map<String, String> await(String action, String label) throws InterruptedException {
        // Wait.until returns without failing, so the hit is looked up again and its absence raised
        // here.
        Wait.until(() -> event(action, label) != null);
        Map<String, String> hit = event(action, label);
        if (hit == null) {
            throw new AssertionError("no analytics event " + action + "/" + label);
        }
        return hit;
    }
}
