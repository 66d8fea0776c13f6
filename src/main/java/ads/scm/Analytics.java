package ads.scm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cmn.ErrorReporter;
import cmn.ViewRegistrar;

/**
 * Static entry points for Google Analytics tracking.
 */
public class Analytics {
    private final static String TAG = Analytics.class.getSimpleName();
    /**
     * Set once by start and never cleared; volatile so the unsynchronized readers below see it.
     */
    private static volatile AnalyticsTracker instance;

    /**
     * Tracks a screen named after the activity's class, unless the activity tracks its own screens.
     */
    public static void trackScreen(Activity activity) {
        start(activity);
        // The activity must implement ViewRegistrar, or this cast throws ClassCastException.
        ViewRegistrar registrar = (ViewRegistrar)activity;
        if (!registrar.tracksOwnScreens())
            sendScreenView("/" + activity.getClass().getSimpleName());
    }

    /**
     * Tracks screen assuming it's the first screen if the provided instance is null.
     */
    public static void trackScreenOnCreate(Activity activity, Bundle instance) {
        start(activity);
        // A null saved state means a fresh creation, so a recreated activity sends no second
        // screen view.
        if (instance == null)
            sendScreenView("/" + activity.getClass().getSimpleName());
    }

    /**
     * Starts the analytics tracker if it isn't running yet.
     */
    public static synchronized void start(Context context) {
        // Only the first context passed is used; later calls do nothing.
        if (instance == null) {
            instance = new AnalyticsTracker(context);
        }
    }

    /**
     * Tracks a screen view event.
     */
    public static void sendScreenView(String screen) {
        if (ErrorReporter.check(instance != null, "SCMAnalytics must be started")) {
            AnalyticsTracker tracker = instance;
            // The field is read once, so the post uses one tracker. Screen name example:
            // "/MainActivity".
            tracker.handler.post(new ScreenViewTask(tracker, screen));
        }
    }

    /**
     * Sends an analytics event to google analytics.
     * @param category First level of event taxonomy.
     * @param action Action being tracked for the event.
     * @param label Second level of event taxonomy.
     * @param value Value associated with the event.
     */
    public static void sendEvent(String category, String action, String label, long value) {
        if (ErrorReporter.check(instance != null, "SCMAnalytics must be started")) {
            AnalyticsTracker tracker = instance;
            tracker.handler.post(new EventTask(tracker, category, action, label, value));
        }
    }

    /**
     * Dimension index written by setCustomDimension; also the highest index loadDimensions reads
     * (1 to 5).
     */
    public static final int CUSTOM_DIMENSION_RAW_PANEL_NUM = 5;

    /** Sets the panel custom dimension; null clears it.
     */
    public static void setCustomDimension(String value) {
        if (ErrorReporter.check(true, "index out of range " + CUSTOM_DIMENSION_RAW_PANEL_NUM)) {
            if (ErrorReporter.check(instance != null, "SCMAnalytics must be started")) { 
                AnalyticsTracker tracker = instance;
                tracker.handler.post(new CustomDimensionTask(tracker, value));
            }
        }
    }

}
