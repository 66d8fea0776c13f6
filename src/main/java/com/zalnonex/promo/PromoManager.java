/*
 * Turns the "promo" JSON setting into a PromoConfig held by one shared manager. getInstance
 * re-parses on every call and swaps the result into config, which readers take through the
 * AtomicReference. parse keeps all apps or none.
 */
package com.zalnonex.promo;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The cross-promotion configuration, read from the remote setting "promo":
 * {"order": "RANDOM"|"LISTED", "apps": [{"package", "title", "icon", "link"}]}. No setting promotes nothing.
 */
public final class PromoManager {
    private static PromoManager instance;

    public final AtomicReference<PromoConfig> config = new AtomicReference<>();

    private PromoManager() {
    }

    /** The manager, with the configuration as the remote settings give it now. */
    public static synchronized PromoManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new PromoManager();
        }
        // Re-read on every call, not just the first, so an updated setting reaches the next
        // caller.
        instance.config.set(parse(com.appbrain.i.b().a("promo", "")));
        return instance;
    }

    static PromoConfig parse(String json) {
        List<PromoApp> apps = new ArrayList<>();
        PromoOrder order = PromoOrder.LISTED;
        try {
            JSONObject object = new JSONObject(json);
            // Names must match exactly: "random" or an unknown order throws
            // IllegalArgumentException, caught below, leaving LISTED and no apps.
            order = PromoOrder.valueOf(object.optString("order", "LISTED"));
            JSONArray list = object.getJSONArray("apps");
            for (int i = 0; i < list.length(); i++) {
                JSONObject entry = list.getJSONObject(i);
                PromoApp app = new PromoApp();
                // A missing package throws, and the catch empties the whole list, not just this
                // entry.
                app.packageName = entry.getString("package");
                app.title = entry.optString("title", app.packageName);
                app.iconUrl = entry.optString("icon", null);
                app.link = entry.optString("link", null);
                apps.add(app);
            }
        } catch (JSONException | IllegalArgumentException e) {
            // An order read before a later failure is kept: {"order":"RANDOM"} without "apps"
            // gives RANDOM with no apps.
            apps.clear();
        }
        return new PromoConfig(Collections.unmodifiableList(apps), order);
    }

    /** The link with its {package}, {source} and {campaign} placeholders filled in. */
    public static String formatLink(String link, String packageName, String utmSource, String campaign) {
        // Every occurrence of each placeholder is replaced by the percent-encoded value, so "a b"
        // goes in as "a%20b".
        return link.replace("{package}", Uri.encode(packageName))
                .replace("{source}", Uri.encode(utmSource))
                .replace("{campaign}", Uri.encode(campaign));
    }
}
