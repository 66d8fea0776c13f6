/*
 * Robolectric tests of the ad banner. AdContainer reads its settings and its provider tree as JSON
 * from default preferences, builds a decorated mediation AdView from them, and falls back to
 * NullProvider when the provider config is missing. AdmobSCM reports each banner request to its
 * listener as either loaded or failed.
 */
package ads.scm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.zalnonex.colortwister.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;
    private ActivityController<Activity> controller;

    @Before
    public void setUp() {
        // These config maps are static and outlive a single test, so clearing them makes each test
        // parse its own preferences.
        AdContainer.providerConfigs.clear();
        AdContainer.settingsConfigs.clear();
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
    }

    private AdContainer startBanner(String settings, String provider) {
        // Both JSON strings are stored before create: "scmset" holds the settings and "scmpconf"
        // the provider tree. The banner then fills the width with wrapped height (-1, -2), and the
        // window gets focus.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("scmset", settings).putString("scmpconf", provider).commit();
        AdContainer banner = AdContainer.create(activity);
        activity.setContentView(banner, new ViewGroup.MarginLayoutParams(-1, -2));
        controller.windowFocusChanged(true);
        return banner;
    }

    @Test
    public void bannerShowsTheDecoratedMediationAdOfTheProviderTree() throws InterruptedException {
        // The "300x75" key matches the "decoration_300x75" provider type, so the mediation ad is
        // wrapped in that layout's ad_placeholder.
        DecoratedProvider.registerDecoration("300x75",
                DecorationConfig.of(R.layout.native_ad_300x75, R.id.ad_placeholder));
        AdContainer banner = startBanner("{\"refresh\": 60, \"height\": 75, \"marginTop\": 4}",
                "{\"type\": \"Multi\", \"pw\": [1, 0], \"pconf\": [{\"type\": \"unregistered\"},"
                        + " {\"type\": \"decoration_300x75\", \"provider\": {\"type\": \"mediation\", \"id\": \"unit-1\"}}]}");

        Wait.until(() -> banner.hasAd);

        assertEquals(1, banner.getChildCount());
        View placeholder = banner.getChildAt(0).findViewById(R.id.ad_placeholder);
        AdView ad = (AdView) ((ViewGroup) placeholder).getChildAt(0);
        assertEquals("unit-1", ad.adUnitId);
        assertEquals(300, ad.adSize.width);
        assertEquals(75, ad.adSize.height);
        assertEquals(75, banner.height);
        assertEquals(60, banner.refreshInterval);
        // marginTop is given in dp and turned into pixels: at a density of 2.0, a value of 4
        // becomes an 8 px top margin.
        assertEquals(Math.round(4 * activity.getResources().getDisplayMetrics().density),
                ((ViewGroup.MarginLayoutParams) banner.getLayoutParams()).topMargin);

        banner.destroy();
        assertTrue(ad.destroyed);
    }

    @Test
    public void badOrMissingConfigShowsNoAd() throws InterruptedException {
        AdContainer banner = startBanner("not json", null);

        // The wait ends once a provider for "scmpconf" is cached and the banner has stopped
        // loading, so the asserts see the final state.
        Wait.until(() -> AdContainer.providerConfigs.containsKey("scmpconf") && !banner.loading);

        assertTrue(AdContainer.providerConfigs.get("scmpconf") instanceof NullProvider);
        assertEquals(0, banner.getChildCount());
        // With no readable settings, the refresh falls back to 10 * 60 * 60 = 36000, in the same
        // unit as the 60 read in the first test.
        assertEquals(10 * 60 * 60, banner.refreshInterval);
    }

    @Test
    public void admobCustomEventReportsLoadedOrFailed() throws InterruptedException {
        List<Object> results = new ArrayList<>();
        CustomEventBannerListener listener = new CustomEventBannerListener() {
            @Override public void onAdLoaded(View view) { results.add(view); }
            @Override public void onAdFailedToLoad(int errorCode) { results.add(errorCode); }
            @Override public void onAdClicked() { }
            @Override public void onAdOpened() { }
            @Override public void onAdClosed() { }
            @Override public void onAdLeftApplication() { }
        };
        AdmobSCM adapter = new AdmobSCM();

        adapter.requestBannerAd(activity, listener, "{\"type\": \"mediation\", \"id\": \"unit-2\"}", null, null, null);
        Wait.until(() -> results.size() == 1);
        adapter.requestBannerAd(activity, listener, "{\"type\": \"unregistered\"}", null, null, null);
        Wait.until(() -> results.size() == 2);
        // No wait follows this call, so the failure for broken JSON (code 0) must reach the
        // listener before requestBannerAd returns. An unregistered type fails with code 3.
        adapter.requestBannerAd(activity, listener, "{broken", null, null, null);

        assertEquals("unit-2", ((AdView) results.get(0)).adUnitId);
        assertEquals(3, results.get(1));
        assertEquals(0, results.get(2));
    }
}
