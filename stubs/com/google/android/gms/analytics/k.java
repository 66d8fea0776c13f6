// Stand-in for Google Analytics' HitBuilders.ScreenViewBuilder, under the obfuscated names the tree uses.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public final class k {
    private final Map<String, String> hit = new HashMap<>();

    public k() {
        hit.put("&t", "screenview");
    }

    /** setCustomDimension */
    public k a(int index, String dimension) {
        hit.put("&cd" + index, dimension);
        return this;
    }

    /** build */
    public Map<String, String> a() {
        return new HashMap<>(hit);
    }
}
