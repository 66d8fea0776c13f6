// Stand-in for AppBrain's SDK entry point and its remote settings: a setting answers the default given
// unless a test's own call has set a value.
package com.appbrain;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class i {
    private static final i settings = new i();
    private final Map<String, String> values = new ConcurrentHashMap<>();

    private i() {
    }

    /** init: there is no AppBrain service here to start */
    public static void b(android.content.Context context) {
    }

    /** A purchase was made: nothing to tell here. */
    public static void c() {
    }

    /** getSettings */
    public static i b() {
        return settings;
    }

    /** For tests: the value a setting answers from now on. */
    public void set(String key, String value) {
        values.put(key, value);
    }

    /** get */
    public String a(String key, String defaultValue) {
        String value = values.get(key);
        return value == null ? defaultValue : value;
    }
}
