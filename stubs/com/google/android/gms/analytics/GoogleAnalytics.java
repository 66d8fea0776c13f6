// Stand-in for Google Analytics' GoogleAnalytics: it hands out trackers that record their hits and send nothing.
// b() keeps the obfuscated name the tree calls it by.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    /** the trackers made, oldest first */
    public final List<Tracker> trackers = new CopyOnWriteArrayList<>();
    public boolean autoActivityReports = true;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** turns off the automatic activity reports */
    public void b() {
        autoActivityReports = false;
    }

    public Tracker newTracker(String trackingId) {
        Tracker tracker = new Tracker(trackingId);
        trackers.add(tracker);
        return tracker;
    }
}
