// Stand-in for Google Analytics' Tracker: hits are recorded, not sent.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Tracker {
    public final String trackingId;
    public final List<Map<String, String>> hits = new CopyOnWriteArrayList<>();
    public boolean exceptionReporting;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void enableExceptionReporting(boolean enable) {
        // Only a flag; the SDK installs an uncaught-exception handler.
        exceptionReporting = enable;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> recorded = new HashMap<>(hit);
        if (screenName != null) {
            recorded.put("&cd", screenName);
        }
        hits.add(recorded);
    }
}
