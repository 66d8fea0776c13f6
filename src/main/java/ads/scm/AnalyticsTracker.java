/*
 * Holds the state the analytics tasks share: the tracker, a dedicated worker thread's handler, the
 * explicitly set dimension values, and the flattened dimension list that each hit copies. The
 * constructor starts the worker and queues TrackerInitTask first. Tasks posted later through the
 * same handler therefore run after the tracker exists. The tasks here touch the dimension state
 * only on that one thread.
 */
package ads.scm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import cmn.AppConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// ----------------------------------------------------------------------------
/**
* Holds the Google Analytics tracker and the custom dimensions; its work runs on a
* background handler thread.
*/
public final class AnalyticsTracker {
    /**
     * Explicitly set values keyed by dimension index; an entry here overrides the stored
     * preference for the same index.
     */
    final SparseArray customDimensions = new SparseArray();
    /**
     * Rebuilt by loadDimensions; holds at most one CustomDimension per index, in ascending index
     * order.
     */
    final List customDimensionList = new ArrayList();
    final Context appContext;
    final String analyticsId;
    final Handler handler;
    /**
     * Given to AdBlockChecker during init; when run, it queues a dimension reload on the worker
     * thread.
     */
    final Runnable refresher;

    com.google.android.gms.analytics.Tracker tracker;
    /**
     * Set once the install referrer has been handled, or was already recorded in preferences, so
     * later CampaignTrackingTask runs skip it.
     */
    boolean referrerTracked;

    AnalyticsTracker(Context context) {
        refresher = new PeriodicRefreshTask(this);
        this.appContext = context.getApplicationContext();
        analyticsId = AppConfig.getString(context, "analytics_id");
        HandlerThread worker = new HandlerThread("analyt");
        worker.start();
        handler = new Handler(worker.getLooper());
        handler.post(new TrackerInitTask(this));
    }

    // ----------------------------------------------------------------------------
    /**
     * Helper used by event logic to add current dimensions at time of call.
     */
    final com.google.android.gms.analytics.HitBuilders.EventBuilder newHitBuilder() {
        com.google.android.gms.analytics.HitBuilders.EventBuilder builder = new com.google.android.gms.analytics.HitBuilders.EventBuilder();
        // Copies the current list into the builder, so an event carries the dimensions in effect
        // when it is built on the worker thread.
        for (Iterator i = customDimensionList.iterator(); i.hasNext();) {
            CustomDimension dimension = (CustomDimension)i.next();
            builder.setCustomDimension(dimension.index, dimension.value);
        }
        return builder;
    }

    // ----------------------------------------------------------------------------
    /**
     * Refreshes custom dimensions on worker thread.
     */
    @SuppressWarnings("unchecked")
    final void loadDimensions() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        // Clearing first means an index with neither an override nor a stored value is dropped
        // from later hits.
        customDimensionList.clear();
        // Indexes run 1 through CUSTOM_DIMENSION_RAW_PANEL_NUM, that is 1 to 5.
        for (int i = 0; i < Analytics.CUSTOM_DIMENSION_RAW_PANEL_NUM; i += 1) {
            String sDimVal = (String) customDimensions.get(i + 1);
            if (sDimVal != null) {
                CustomDimension dim = new CustomDimension();
                dim.index = i + 1;
                dim.value = sDimVal;
                customDimensionList.add(dim);
            }
            else {
                // A stored ana_custN preference holds comma-separated text, and its second field
                // is used; for example "x,abc" gives abc for that index.
                sDimVal = prefs.getString("ana_cust" + (i + 1), "");
                if (sDimVal.length() > 0) {
                    CustomDimension dim = new CustomDimension();
                    dim.index = i + 1;
                    dim.value = sDimVal.split(",")[1];
                    customDimensionList.add(dim);
                }
            }
        }
    }
}
