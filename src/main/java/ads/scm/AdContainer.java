/*
 * Shows one ad at a time inside a frame layout and requests a new one on an interval. refreshAd
 * checks visibility, window focus, the loading flag and the elapsed interval. When the cached
 * configs are missing or stale, it rereads the JSON settings and provider configs from shared
 * preferences or manifest meta-data into static maps that all containers share, then starts an
 * AdLoader thread. The loader posts an AdDisplayTask back to this container's handler, and that
 * task swaps the child view and clears loading. Window focus changes post a TimerController to the
 * same handler, while pause, resume and destroy are forwarded to nested WebViews and to the
 * current ad.
 */
package ads.scm;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import cmn.AdBlockChecker;
import cmn.AdLifecycle;
import cmn.DeviceUtils;
import cmn.DisplayUtils;
import cmn.ErrorReporter;
import cmn.SyncUtils;
import cmn.ViewRegistrar;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.json.JSONObject;

import scm.ui.ViewGroupHolder;

public final class AdContainer extends FrameLayout implements AdLifecycle {
    
    /**
     * Used both as the keys into the static config maps and as the preference or meta-data keys
     * that readConfig looks up.
     */
    final String providerKey;
    final String settingsKey;
    /**
     * Set by refreshAd before a loader starts and cleared by AdDisplayTask, by a failed loader or
     * by an ad-block hit, so only one request runs at a time.
     */
    boolean loading = false;
    /**
     * Tells AdDisplayTask whether the next view fades in as the first ad or replaces an existing
     * ad view, which is then destroyed.
     */
    boolean hasAd = false;
    /**
     * Per-instance time of the last request in milliseconds; the starting value 0 lets the first
     * refreshAd pass the interval check.
     */
    private long lastRequestTime = 0;
    /**
     * Static, so one config reread serves every container; it is read and written under
     * SyncUtils.lock in refreshAd.
     */
    private static long lastFetchTime = 0;
    /**
     * Bound to the looper of the thread that builds the container, so view changes posted by the
     * loader thread run there.
     */
    final Handler handler = new Handler();
    Timer refreshTimer;
    /** Refresh interval in seconds. */
    int refreshInterval = 10 * 60 * 60;
    /** Width/height in DP. */
    int width = -1, height;
    /** Margin top/bottom in DP. */
    public int marginTop, marginBottom;
    /**
     * Pairs with the container's single child view; lifecycle calls forward to it only when
     * exactly one child exists.
     */
    AdInstance currentAd = null;
    ViewGroupHolder clickTracker;
    
    /**
     * Written by refreshAd and read by AdLoader on its own thread, hence the synchronized
     * wrappers.
     */
    static final Map<String, AdProvider> providerConfigs = 
        Collections.synchronizedMap(new HashMap<String, AdProvider>());
    static final Map<String, CacheSettings> settingsConfigs = 
        Collections.synchronizedMap(new HashMap<String, CacheSettings>());
    
    /**
     * The default height is 90 dp on large screens and 50 dp otherwise. In the layout editor it
     * only adds a grey label. At runtime it becomes focusable and clickable, keeps focus away from
     * the ad's children, and registers for lifecycle callbacks when the context is a
     * ViewRegistrar.
     */
    private AdContainer(Context context, String provider, String set) {
        super(context, null, 0);
        if (isInEditMode()) DisplayUtils.init(getContext());
        height = DeviceUtils.isLargeScreen(context) ? 90 : 50;
        providerKey = provider;
        settingsKey = set;
        if (isInEditMode()) {
            final TextView t = new TextView(getContext());
            t.setText(getClass().getSimpleName() + ": " + providerKey);
            t.setTextSize(12f);
            t.setTextColor(Color.BLACK);
            t.setBackgroundColor(0xFFCCCCCC);
            t.setGravity(Gravity.CENTER);
            final LayoutParams lp = new LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
            addView(t, lp);
        } else {
            clickTracker = new ViewGroupHolder(this);
            setFocusable(true);
            setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            setClickable(true);
            if (context instanceof ViewRegistrar)
                ((ViewRegistrar) context).addListener(this);
        }
    }
    
    /**
     * Looks up the key in default shared preferences first, then in manifest meta-data, and then
     * under the bare prefix for longer prefixed keys, so "scmpconf_x" falls back to "scmpconf".
     * Any exception, such as a missing meta-data bundle, yields null. A null result makes the
     * JSONObject constructor in refreshAd throw, which sends it to its fallback branch.
     */
    private static String readConfig(Context ctx, String key, String keyPrefix) {
        final SharedPreferences prefs = 
            PreferenceManager.getDefaultSharedPreferences(ctx);
        String attr = prefs.getString(key, null);
        if (attr == null) {
            final PackageManager pm = ctx.getPackageManager();
            try {
                final ApplicationInfo ai = pm.getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA);
                attr = ai.metaData.getString(key);
                if (attr == null && 
                    !key.equals(keyPrefix) && 
                    key.startsWith(keyPrefix))
                    attr = ai.metaData.getString(keyPrefix);
            } catch (final Exception e) {
                attr = null;
            }
        }
        return attr;
    }
    
    private static String DEFAULT_PRVIDERKEY = "scmpconf";
    private static String DEFAULT_SETTINGKEY = "scmset";
    
    /**
     * Builds a container keyed by the default provider and settings keys.
     */
    public static AdContainer create(Context ctx) {
        final String keyPrefix = DEFAULT_PRVIDERKEY + "_";
        String providerKey = DEFAULT_PRVIDERKEY;
        String settingKey = DEFAULT_SETTINGKEY;
        if (DEFAULT_PRVIDERKEY.startsWith(DEFAULT_PRVIDERKEY)) {
            providerKey = DEFAULT_PRVIDERKEY;
            settingKey = DEFAULT_SETTINGKEY;
        } else {
            providerKey = keyPrefix + DEFAULT_PRVIDERKEY;
            settingKey = DEFAULT_SETTINGKEY + "_" + DEFAULT_PRVIDERKEY;
        }
        return new AdContainer(ctx, providerKey, settingKey);
    }
    
    /**
     * Walks the view tree recursively. API 11 and later pause each WebView, while older releases
     * call pauseTimers, which affects the process-wide WebView timers.
     */
    private static void pauseWebViews(ViewGroup v) {
        for (int i = 0; i < v.getChildCount(); i++) {
            final View c = v.getChildAt(i);
            if (c instanceof WebView) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    ((WebView) c).onPause();
                } else {
                    ((WebView) c).pauseTimers();
                }
            } else if (c instanceof ViewGroup) {
                pauseWebViews((ViewGroup) c);
            }
        }
    }
    
    private static void resumeWebViews(ViewGroup v) {
        for (int i = 0; i < v.getChildCount(); i++) {
            final View c = v.getChildAt(i);
            if (c instanceof WebView) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    ((WebView) c).onResume();
                } else {
                    ((WebView) c).resumeTimers();
                }
            } else if (c instanceof ViewGroup) {
                resumeWebViews((ViewGroup) c);
            }
        }
    }
    
    /**
     * Only starts a request when the view is visible, idle, focused and past its interval. It
     * rereads configs if needed and then always starts an AdLoader, which uses whatever configs
     * are cached.
     */
    final void refreshAd() {
        final long t = System.currentTimeMillis();
        // Refresh interval is in seconds.
        final boolean isVisible = getVisibility() == View.VISIBLE;
        // For example, with refreshInterval 600, a request made at time T lets the next one
        // through once the clock reaches T + 600000 ms.
        final boolean atIntervalEnd = lastRequestTime <= t - 1000l * refreshInterval;
        if (isVisible && !loading && super.hasWindowFocus() && atIntervalEnd) {
            loading = true;
            // When blocked, loading is cleared and lastRequestTime is left unchanged, so a later
            // call can retry right away.
            if (!AdBlockChecker.isBlocked()) {
                lastRequestTime = t;
                final Context ctx = getContext().getApplicationContext();
                final long now = System.currentTimeMillis();
                boolean readSettings = false;
                try {
                    // The lock makes the staleness check and the timestamp update atomic across
                    // containers. A reread is needed when either map lacks this key, more than 600
                    // s have passed, or a sync happened after the last fetch. Stamping
                    // lastFetchTime here stops concurrent containers from rereading too.
                    SyncUtils.lock.lock();
                    final boolean hasProvider = providerConfigs.containsKey(providerKey);
                    final boolean hasSettings = settingsConfigs.containsKey(settingsKey);
                    final boolean isDeprecated = 
                        now > lastFetchTime + 600l * 1000l;
                    final boolean isCleared = 
                        SyncUtils.lastSyncTime() > lastFetchTime;
                    readSettings = !hasProvider || 
                                   isDeprecated || 
                                   isCleared || 
                                   !hasSettings;
                    if (readSettings)
                        lastFetchTime = System.currentTimeMillis();
                } finally {
                    SyncUtils.lock.unlock();
                }
                if (readSettings) {
                    try {
                        // Read settings.
                        final JSONObject settingsJson = 
                            new JSONObject(readConfig(ctx, settingsKey, DEFAULT_SETTINGKEY));
                        final CacheSettings settings = new CacheSettings();
                        // "refresh" is required, and a missing key throws, which replaces the
                        // whole entry with default CacheSettings; the optional keys keep the
                        // CacheSettings defaults.
                        settings.refreshInterval = settingsJson.getInt("refresh");
                        if (settingsJson.has("width"))
                            settings.width = settingsJson.getInt("width");
                        if (settingsJson.has("height"))
                            settings.height = settingsJson.getInt("height");
                        if (settingsJson.has("marginTop"))
                            settings.marginTop = settingsJson.getInt("marginTop");
                        if (settingsJson.has("marginBottom"))
                            settings.marginBottom = settingsJson.getInt("marginBottom");
                        settingsConfigs.put(settingsKey, settings);
                    } catch (final Exception e) {
                        new StringBuilder().append("error getting settings config ").append(settingsKey);
                        ErrorReporter.report(new RuntimeException(e));
                        // Guarantees the map has an entry for AdLoader even when parsing fails.
                        settingsConfigs.put(settingsKey, new CacheSettings());
                    }
                    try {
                        // Read provider.
                        final AdProvider provider = AdProvider.create(
                            ctx, 
                            new JSONObject(readConfig(ctx, providerKey, DEFAULT_PRVIDERKEY))); 
                        providerConfigs.put(providerKey, provider);
                    } catch (final Exception e) {
                        new StringBuilder().append("error getting provider config ").append(providerKey);
                        ErrorReporter.report(e);
                        // Falls back to a NullProvider so AdLoader always finds a provider for
                        // this key.
                        providerConfigs.put(providerKey, new NullProvider(ctx));
                    }
                    try { 
                        SyncUtils.lock.lock();
                        // Stamped again after reading, so the 600 s window counts from the end of
                        // the reread.
                        lastFetchTime = System.currentTimeMillis();
                    } finally {
                        SyncUtils.lock.unlock();
                    }
                }
                new AdLoader(this).start();
            } else {
                loading = false;
            }
        }
    }
    
    private void setRefreshTimer(boolean set) {
        // Posting keeps timer changes on the handler's thread; a true flag comes from gaining
        // focus, and false from losing it or from detaching.
        handler.post(new TimerController(this, set));
    }
    
    @Override
    public final void resume() {
        resumeWebViews(this);
        // The single-child check matches AdDisplayTask, which leaves at most one ad view.
        if (currentAd != null && getChildCount() == 1) {
            currentAd.resume(getChildAt(0));
        }
    }
    
    @Override
    public final void pause() {
        pauseWebViews(this);
        if (currentAd != null && getChildCount() == 1) {
            currentAd.pause(getChildAt(0));
        }
    }
    
    @Override
    public final void destroy() {
        if (currentAd != null && getChildCount() == 1) {
            final View v = getChildAt(0);
            // The view is detached before the ad is told to destroy it.
            removeView(v);
            currentAd.destroy(v);
        }
    }
    
    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A visible container requests an ad as soon as it is attached; a hidden one drops any
        // stale ad views instead.
        if (!isInEditMode()) {
            if (getVisibility() == VISIBLE) {
                refreshAd();
            } else {
                removeAllViews();
                invalidate();
            }
        }
    }
    
    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setRefreshTimer(false);
    }
    
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive width from settings forces an exact width, while the default -1 keeps the
        // parent's spec; height is always exact, so 50 dp becomes dpToPx(50) pixels.
        final int w = (width > 0) 
            ? MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(width), MeasureSpec.EXACTLY) 
            : widthMeasureSpec;
        final int h = MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(height), MeasureSpec.EXACTLY);
        super.onMeasure(w, h);
    }
    
    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) 
    {
        super.onWindowFocusChanged(hasWindowFocus);
        setRefreshTimer(hasWindowFocus);
    }
    
    @Override
    public final void setVisibility(int visibility) {
        // Repeated calls with the same value do nothing; children take the new visibility before
        // the container does.
        if (visibility != getVisibility()) {
            final int count = getChildCount();
            // Propagate visibility state to child.
            for (int i = 0; i < count; i++)
                getChildAt(i).setVisibility(visibility);
            super.setVisibility(visibility);
        }
    }
}
