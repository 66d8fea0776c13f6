/*
 * Holds the app's default SharedPreferences, looked up once from the given context.
 */
package com.zalnonex.libpipes;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PrefStore {
    final SharedPreferences prefs;

    public PrefStore(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
