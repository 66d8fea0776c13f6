/*
 * Hosts the libGDX game view, with a banner ad container beneath it, and wires billing,
 * game-services sign-in and rewarded video around it. onCreate builds GameSaveManager,
 * StoreBilling and the rewarded provider and hands them to LoadingScreen, which becomes the game's
 * application listener. updateAdLayout decides where ads show and posts a VisibilityUpdater to the
 * UI thread. onActivityResult routes results to billing, the GameHelper resolution state, the
 * sign-in helper's listener and SocialSetup. The lifecycle methods arm or cancel re-engagement
 * alarms and connect or disconnect the game helper, and they all assume onCreate has set
 * gameController.
 */
package com.zalnonex.libpipes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import appbrain.internal.fg;

import com.zalnonex.admob.PurchaseListener;
import ads.scm.AdContainer;
import ads.scm.Analytics;
import ads.scm.DecoratedProvider;
import ads.scm.DecorationConfig;

import com.zalnonex.ads.AdChooser;
import com.zalnonex.ads.AdProvider;
import com.zalnonex.ads.AdReadyCallback;
import com.zalnonex.billing.BillingManager;
import com.zalnonex.game.social.SignInHelper;
import com.zalnonex.game.social.SocialSetup;
import com.google.example.games.basegameutils.GameHelper;
import com.google.example.games.basegameutils.GameHelperUtils;
import com.google.example.games.basegameutils.NotifyFailureRunnable;
import com.zalnonex.interstitial.InterstitialAd;
import com.zalnonex.splash.VersionCheckActivity;
import com.chartboost.sdk.Chartboost;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class MainActivity extends VersionCheckActivity implements PurchaseListener {
    private FrameLayout rootLayout;
    private View gameView;
    /**
     * Banner container placed under the game view in onCreate. It starts hidden, and
     * updateAdLayout decides later whether it shows.
     */
    AdContainer adView;
    AdContainer adViewSecondary;
    /**
     * Starts true; in portrait it lets updateAdLayout put the ad below the game.
     */
    boolean firstLaunch = true;
    private LoadingScreen adController;
    /**
     * Whether the ad below the game was shown on the last updateAdLayout call; the next call
     * compares against it to report a change.
     */
    private boolean adShowing = false;
    GameSaveManager gameController;
    private StoreBilling purchaseHelper;
    InterstitialAd bannerAd;
    InterstitialAd interstitialAd;
    /**
     * Passed to AdChooser, so the chosen rewarded provider reports back to a HintRewardCallback
     * bound to this activity.
     */
    private AdReadyCallback rewardListener = new HintRewardCallback(this);
    /**
     * Reads rewarded_video_hints, stored as a string with default 1. A value that does not parse
     * yields 0, which makes canShowRewardedVideo return false.
     */
    static int getRewardedVideoHints(Context context) {
        try {
            return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("rewarded_video_hints", "1"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Stores the show time before showing the video, so canShowRewardedVideo counts its wait from
     * here. A null provider leaves both untouched.
     */
    public static void markRewardedVideoShown(Context context, AdProvider rewardProvider) {
        if (rewardProvider != null) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("last_rewarded_video", System.currentTimeMillis()).apply();
            rewardProvider.show();
        }
    }

    /**
     * True only when a provider exists and is available, the wait since last_rewarded_video has
     * passed, and the hint count is positive. The wait is 20 minutes, or 1 minute in debug: 20 *
     * 60 * 1000 = 1,200,000 ms. With no stored time, lastVideoTime is 0, so the wait is met at
     * once.
     */
    public static boolean canShowRewardedVideo(Context context, AdProvider rewardProvider) {
        int waitTimeMinutes;
        long lastVideoTime = PreferenceManager.getDefaultSharedPreferences(context).getLong("last_rewarded_video", 0);
        if (cmn.DebugFlags.isDebug()) {
            waitTimeMinutes = 1;
        } else {
            waitTimeMinutes = 20;
        }

        return rewardProvider != null && rewardProvider.isAvailable()
                && System.currentTimeMillis() - lastVideoTime > ((long) waitTimeMinutes) * 60 * 1000
                && getRewardedVideoHints(context) > 0;
    }

    private final PurchaseCallback gameListener = new ActivityListener(this);
    final boolean initGameServices() {
        PipesApplication application = (PipesApplication) getApplication();
        application.getConfig();
        return false;
    }

    @Override
    public final String getIabId() {
        return getString(LabelKeys.iab_id);
    }

    @Override
    public final void onPurchaseFinished(com.google.android.gms.ads.purchase.b result) {
        if (result.b() == -1) {
            ads.scm.Analytics.sendEvent("iap", "ad_purchase", result.a(), 1L);
            com.appbrain.i.c();
            appbrain.internal.i.a().a("iap");
            purchaseHelper.purchaseListener.applyPurchase(result.a());
            result.c();
        }
    }

    @Override
    public final boolean isValidPurchase(String sku) {
        boolean valid;
        if (!gameController.prefs.isAdsHidden() || !"no_ads".equals(sku)) {
            valid = true;
        } else {
            valid = false;
        }
        ads.scm.Analytics.sendEvent("iap", "valid", sku, valid ? 1L : 0L);
        return valid;
    }

    /**
     * Returns false without doing anything until gameController and its prefs exist. Example: ads
     * not hidden, first launch and portrait (orientation 1) give showAdBelow true and showAdOnTop
     * false. The same in landscape gives false and true, and with ads hidden both are false. The
     * visibility change runs on the UI thread.
     */
    final boolean updateAdLayout() {
        if (gameController == null || gameController.prefs == null) {
            return false;
        }
        boolean showNag = !gameController.prefs.isAdsHidden();
        boolean portrait = getResources().getConfiguration().orientation == 1;
        boolean showAdBelow = showNag && firstLaunch && portrait;
        boolean showAdOnTop = showNag && (!showAdBelow || !portrait);
        runOnUiThread(new VisibilityUpdater(this, showAdOnTop, showAdBelow));
        // Returns whether showAdBelow differs from the previous call; the finally block stores the
        // new value after the result is computed.
        try {
            return showAdBelow != this.adShowing;
        } finally {
            this.adShowing = showAdBelow;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        BillingManager helper = purchaseHelper;
        if (helper.billingHelper != null) {
            helper.billingHelper.handleActivityResult(requestCode, responseCode, intent);
        }
        SignInHelper signInHelper = gameController.gameClient;
        GameHelper helper1 = signInHelper.gameHelper;
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("onActivityResult: req=");
        String s;
        if (requestCode == GameHelper.RC_RESOLVE) {
            s = "RC_RESOLVE";
        } else {
            s = String.valueOf(requestCode);
        }
        stringbuilder.append(s);
        stringbuilder.append(", resp=");
        stringbuilder.append(GameHelperUtils.activityResponseCodeToString(responseCode));
        if (requestCode == GameHelper.RC_RESOLVE) {
            // The resolution has returned, so no further one is awaited.
            helper1.mExpectingResolution = false;
            StringBuilder stringbuilder2;
            if (helper1.mConnecting) {
                // While connecting, a response of -1 or 0x2711 connects again, and 0 records a
                // cancellation. Anything else gives up with a failure reason built from the stored
                // connection result.
                if (responseCode != -1) {
                    int maxCancellations;
                    int newCancellations;
                    SharedPreferences.Editor spe;
                    if (responseCode == 0x2711) {
                        helper1.connect();
                    } else if (responseCode == 0) {
                        helper1.mSignInCancelled = true;
                        helper1.mConnectOnStart = false;
                        helper1.mUserInitiatedSignIn = false;
                        helper1.mSignInFailureReason = null;
                        helper1.mConnecting = false;
                        helper1.mGoogleApiClient.disconnect();
                        maxCancellations = helper1.getSignInCancellations();
                        newCancellations = helper1.getSignInCancellations() + 1;
                        spe = helper1.mAppContext.getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).edit();
                        spe.putInt("KEY_SIGN_IN_CANCELLATIONS", newCancellations);
                        spe.commit();
                        stringbuilder2 = new StringBuilder();
                        stringbuilder2.append("onAR: # of cancellations ");
                        stringbuilder2.append(maxCancellations);
                        stringbuilder2.append(" --> ");
                        stringbuilder2.append(newCancellations);
                        stringbuilder2.append(", max ");
                        stringbuilder2.append(helper1.mMaxAutoSignInAttempts);
                        helper1.notifyListener(false);
                    } else {
                        StringBuilder s2 = new StringBuilder();
                        s2.append("onAR: responseCode=");
                        s2.append(GameHelperUtils.activityResponseCodeToString(responseCode));
                        s2.append(", so giving up.");
                        helper1.giveUp(new GameHelper.SignInFailureReason(helper1.mConnectionResult.getErrorCode(),
                            responseCode));
                    }
                } else {
                    helper1.connect();
                }
            } else {
                // When not connecting, only 0x2711 with an existing client triggers a reconnect;
                // other responses are ignored.
                if (responseCode == 0x2711 && helper1.mGoogleApiClient != null) {
                    helper1.reconnectClient();
                }
            }
        }
        signInHelper.resultListener.onActivityResult(requestCode, responseCode, intent);
        SocialSetup setup = signInHelper.socialSetup;
        // For a SocialSetup request, response 10007 shows a failure toast, and any other response
        // runs the setup's callback if one is set.
        if (requestCode == SocialSetup.REQUEST_CODE) {
            if (responseCode == 10007) {
                Toast.makeText(setup.activity, "Failed to send request!", Toast.LENGTH_LONG).show();
            } else if (setup.callback != null) {
                setup.callback.run();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (Chartboost.onBackPressed()) {
            gameView.requestFocus();
        } else {
            gameView.requestFocus();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The orientation may have changed, so ad placement is recomputed.
        updateAdLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fg.a(this);
        Analytics.trackScreen(this);
        // Registers the native ad layouts by size key before any ad container is created.
        DecoratedProvider.registerDecoration("300x75", DecorationConfig.of(LayoutIds.native_ad_300x75, ViewIds.ad_placeholder));
        DecoratedProvider.registerDecoration("300x150", DecorationConfig.of(LayoutIds.native_ad_300x150, ViewIds.ad_placeholder));
        DecoratedProvider.registerDecoration("320x100", DecorationConfig.of(LayoutIds.native_ad_320x100, ViewIds.ad_placeholder));

        adView = AdContainer.create(this);
        adView.setFocusable(false);
        adView.setFocusableInTouchMode(false);
        adView.setVisibility(8);//8: View.GONE

        initGameServices();
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.r = false;
        config.j = false;
        config.h = false;
        // The save manager, billing wrapper and rewarded provider built below must all exist
        // before LoadingScreen is constructed from them.
        AdController ad = new AdController(this);
        AdLoadListener loadListener = new AdLoadListener(this);
        gameController = new GameSaveManager(this, loadListener);
        purchaseHelper = new StoreBilling(this, new com.zalnonex.libpipes.PurchaseListener(this, gameController, gameListener));

        AdChooser adChooser = new AdChooser();
        String chartboostAppId = getString(LabelKeys.chartboost_app_id);
        String chartboostSignature = getString(LabelKeys.chartboost_sig);
        adChooser.chartboostAppId = chartboostAppId;
        adChooser.chartboostSignature = chartboostSignature;
        adChooser.unityGameId = getString(LabelKeys.unity_id);
        adChooser.videoAdsRate = 0.1;
        AdProvider rewardProvider = adChooser.chooseAd(this, rewardListener);

        adController = new LoadingScreen(this, ad, gameController, purchaseHelper, rewardProvider);
        gameView = initializeForView(adController, config);
        LinearLayout gameViewWithAd = new LinearLayout(this);
        gameViewWithAd.setOrientation(1);//1: LinearLayout.VERTICAL
        // Height 0 with weight 1 lets the game view take all the vertical space the ad view
        // leaves. The ad view wraps its content, centered below it.
        gameViewWithAd.addView(gameView, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        LinearLayout.LayoutParams adViewParams = new LinearLayout.LayoutParams(-1, -2);
        adViewParams.gravity = 17;//17: center
        gameViewWithAd.addView(adView, adViewParams);

        initGameServices();
        rootLayout = new FrameLayout(this);
        rootLayout.addView(gameViewWithAd);
        setContentView(rootLayout);
        GameSaveManager manager = this.gameController;
        // The upgrade prompt is considered only on API 11 or higher, while the game client is not
        // connected, when this build's package name matches a fixed one and another fixed package
        // is installed.
        if (Build.VERSION.SDK_INT >= 11 && !manager.gameClient.isConnected() && "com.zalnonex.colortwister".equals(cmn.AppConfig.getInstance().packageName) && cmn.PackageUtils.isInstalled(this, "com.zalnonex.flow", 1)) {
            int time = (int) (System.currentTimeMillis() / 1000L);
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            // Allows at most four prompts, for stored counts 0 through 3, each at least 1800
            // seconds after the previous one. For example, a prompt at time 5000 blocks another
            // until 6800.
            if (sp.getInt("upgrade_shown", 0) <= 3 && time - sp.getInt("upgrade_shown_last", 0) >= 1800) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("upgrade_shown_last", time);
                editor.putInt("upgrade_shown", sp.getInt("upgrade_shown", 0) + 1);
                editor.apply();
                ads.scm.Analytics.sendEvent("flow_update", "dialog", "show", 1L);
                FragmentDialogHelper.show(this, new KeepProgressDialog());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Disposes of the billing helper and clears it, so onActivityResult skips it afterwards.
        // Then it disconnects the game client, resets the helper's connection flags and drops its
        // activity reference.
        BillingManager helper = purchaseHelper;
        if (helper.billingHelper != null) {
            helper.billingHelper.dispose();
            helper.billingHelper = null;
        }
        GameHelper helper1 = gameController.gameClient.gameHelper;
        helper1.assertConfigured("onStop");
        if (helper1.mGoogleApiClient.isConnected()) {
            helper1.mGoogleApiClient.disconnect();
        }
        helper1.mConnecting = false;
        helper1.mExpectingResolution = false;
        helper1.mActivity = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Alarms are armed before the activity pauses; their delays are counted from the stored
        // last activity time.
        PipesReengagements.onAppHidden();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, so notifications already shown and pending alarms are cleared
        // once the activity has resumed.
        PipesReengagements.onAppVisible();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Copies the stored connectOnStart preference into the helper and binds the helper to this
        // activity before checking that it is configured.
        SignInHelper gameClient = gameController.gameClient;
        boolean z = gameClient.prefs.getBoolean("connectOnStart", false);
        gameClient.gameHelper.mConnectOnStart = z;
        GameHelper helper = gameClient.gameHelper;
        helper.mActivity = gameClient.activity;
        helper.mAppContext = helper.mActivity.getApplicationContext();
        helper.assertConfigured("onStart");
        // With connect-on-start set, connects unless already connected; otherwise a
        // NotifyFailureRunnable is posted after 1000 ms.
        if (helper.mConnectOnStart) {
            if (!helper.mGoogleApiClient.isConnected()) {
                helper.mConnecting = true;
                helper.mGoogleApiClient.connect();
            }
        } else {
            helper.mHandler.postDelayed(new NotifyFailureRunnable(helper), 1000L);
        }

        fg.a(this);
    }
}
