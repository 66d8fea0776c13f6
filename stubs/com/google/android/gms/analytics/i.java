// Stand-in for Google Analytics' HitBuilders.EventBuilder, under the obfuscated names the tree uses.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public final class i {
    private final Map<String, String> hit = new HashMap<>();

    public i() {
        hit.put("&t", "event");
    }

    /** setCustomDimension */
    public i a(int index, String dimension) {
        hit.put("&cd" + index, dimension);
        return this;
    }

    /** setCategory */
    public i a(String category) {
        hit.put("&ec", category);
        return this;
    }

    /** setAction */
    public i b(String action) {
        hit.put("&ea", action);
        return this;
    }

    /** setLabel */
    public i c(String label) {
        hit.put("&el", label);
        return this;
    }

    /** setValue */
    public i a(long value) {
        hit.put("&ev", Long.toString(value));
        return this;
    }

    /** build */
    public Map<String, String> a() {
        return new HashMap<>(hit);
    }
}
