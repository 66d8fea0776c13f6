/*
 * Wraps a GameHelper for Games sign-in: the constructor performs GameHelper setup and builds its
 * API client, then hands that client to an ActivityResultHandler and a SocialSetup.
 * showLeaderboards and showAchievements open the Games screen when connected. Otherwise they store
 * their action as the single pendingAction and start sign-in on the UI thread. The GameHelper
 * reports back through onSignInSucceeded, which runs the pending action and loads player stats, or
 * through onSignInFailed, which offers a retry dialog; both clear pendingAction. logEvent and
 * logEventValue map onto achievement unlocks and leaderboard scores.
 */
package com.zalnonex.game.social;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import ads.scm.Analytics;

import cmn.DebugFlags;
import cmn.DialogBuilder;
import cmn.DialogFactory;
import cmn.TaskRunner;

import com.zalnonex.game.GameStrings;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.Plus;
import com.google.example.games.basegameutils.GameHelper;

public class SignInHelper implements EventLogger, GameHelper.GameHelperListener {

    static final String TAG = SignInHelper.class.getSimpleName();

    public final GameHelper gameHelper;

    public final ActivityResultListener resultListener;
    public SocialSetup socialSetup;

    public Activity activity;
    /**
     * At most one step waits for sign-in; each new request replaces it, and every success or
     * failure callback clears it.
     */
    PendingAction pendingAction;

    private GameHelper.GameHelperListener listener;
    final TaskRunner taskRunner;

    private final PendingAction achievementsAction = new AchievementsAction(this, "achievments");
    private final PendingAction leaderboardAction = new LeaderboardAction(this, "leaderboard");
    /**
     * These two do nothing when run; onSignInFailed compares against autoConnectWithDialogAction,
     * and that action suppresses the retry dialog.
     */
    private final PendingAction autoConnectAction = new PendingAction(this, "auto_connect");
    private final PendingAction autoConnectWithDialogAction = new PendingAction(this,
        "auto_connect_with_dialog");

    public final SharedPreferences prefs;

    private SignInHelper(Activity activity, GameHelper.GameHelperListener listener,
                         TaskRunner taskRunner) {
        this.activity = activity;
        this.listener = listener;
        this.taskRunner = taskRunner;
        gameHelper = new GameHelper(activity);
        gameHelper.mDebugLog = DebugFlags.isDebug();
        // Sets up the game helper with this class as its listener and builds the API client
        GameHelper helper = gameHelper;
        // Setup may run only once per GameHelper; a second attempt is logged and then throws.
        if (helper.mSetupDone) {
            GameHelper.logError("GameHelper: you cannot call GameHelper.setup() more than once!");
            throw new IllegalStateException("GameHelper: you cannot call GameHelper.setup() more than once!");
        }
        helper.mListener = this;
        new StringBuilder("Setup: requested clients: ").append(helper.mRequestedClients);
        if (helper.mGoogleApiClientBuilder == null) {
            if (helper.mSetupDone) {
                GameHelper.logError("GameHelper: you called GameHelper.createApiClientBuilder() after calling setup. You can only get a client builder BEFORE performing setup.");
                throw new IllegalStateException("GameHelper: you called GameHelper.createApiClientBuilder() after calling setup. You can only get a client builder BEFORE performing setup.");
            }
            // The helper serves as both the connection callbacks and the connection-failure
            // listener of the client.
            GoogleApiClient.Builder clientBuilder =
                new GoogleApiClient.Builder(helper.mActivity, helper, helper);
            // mRequestedClients is a bit mask in which 1 adds Games, 2 adds Plus and 8 adds Drive,
            // each with its scope; for example, 3 adds Games and Plus.
            if ((helper.mRequestedClients & 1) != 0) {
                clientBuilder.addApi(Games.API, helper.mGamesApiOptions);
                clientBuilder.addScope(Games.SCOPE_GAMES);
            }
            if ((helper.mRequestedClients & 2) != 0) {
                clientBuilder.addApi(Plus.API);
                clientBuilder.addScope(Plus.SCOPE_PLUS_LOGIN);
            }
            if ((helper.mRequestedClients & 8) != 0) {
                clientBuilder.addApi(Drive.API);
                clientBuilder.addScope(Drive.SCOPE_APPFOLDER);
            }
            helper.mGoogleApiClientBuilder = clientBuilder;
        }
        helper.mGoogleApiClient = helper.mGoogleApiClientBuilder.build();
        helper.mGoogleApiClientBuilder = null;
        helper.mSetupDone = true;
        resultListener = new ActivityResultHandler(activity, gameHelper.getApiClient(), taskRunner);
        socialSetup = new SocialSetup(activity, gameHelper.getApiClient(), this);
        prefs = activity.getSharedPreferences("social", Context.MODE_PRIVATE);
    }

    public static SignInHelper create(Activity activity, GameHelper.GameHelperListener listener,
                                      TaskRunner taskRunner) {
        return new SignInHelper(activity, listener, taskRunner);
    }

    /**
     * Nothing is logged when no action was pending. Otherwise the action's name becomes the event
     * action, with value 1 for success and 0 for failure.
     */
    private static void logSignInResult(PendingAction action, boolean success) {
        if (action != null) {
            Analytics.sendEvent("social", action.name, success ? "success" : "fail", success ? 1L : 0L);
        }
    }

    static void logPlayerStat(String type, float value, float scale) {
        // A value of -1 marks a stat that is not set, and such a stat is not sent. Other values
        // are scaled and then truncated by the cast, so churn 0.257 with scale 100 is sent as 25.
        if (value != -1.0F) {
            new StringBuilder("player stats ").append(type).append(" ").append(value);
            Analytics.sendEvent("player", "stats", type, (long) (scale * value));
        } else {
            new StringBuilder("player stats ").append(type).append(" not set");
        }
    }

    public final void runSignInOnUiThread() {
        activity.runOnUiThread(new SignInStarter(this));
    }

    /**
     * Unlocks the achievement whose id is event; while disconnected, the call is dropped rather
     * than queued.
     */
    @Override
    public final void logEvent(String event) {
        if (isConnected()) {
            Games.Achievements.unlock(gameHelper.getApiClient(), event);
        }
    }

    /**
     * Submits steps as a score to the leaderboard whose id is event; the call is dropped while
     * disconnected.
     */
    @Override
    public final void logEventValue(String event, long steps) {
        if (isConnected()) {
            Games.Leaderboards.submitScore(gameHelper.getApiClient(), event, steps);
        }
    }

    public final boolean isConnected() {
        return gameHelper.mGoogleApiClient != null && gameHelper.mGoogleApiClient.isConnected();
    }

    public final void showLeaderboards() {
        if (isConnected()) {
            activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(gameHelper.getApiClient()),
                GameHelper.RC_RESOLVE);
        } else {
            pendingAction = leaderboardAction;
            runSignInOnUiThread();
        }
    }

    public final void showAchievements() {
        if (isConnected()) {
            activity.startActivityForResult(Games.Achievements.getAchievementsIntent(gameHelper.getApiClient()),
                GameHelper.RC_RESOLVE);
        } else {
            pendingAction = achievementsAction;
            runSignInOnUiThread();
        }
    }

    @Override
    public final void onSignInFailed() {
        // The outer listener is told first, and the pending action is logged before it is read for
        // the dialog and then cleared at the end.
        if (listener != null) {
            listener.onSignInFailed();
        }
        Analytics.setCustomDimension("gsignin=0");
        logSignInResult(pendingAction, false);
        PendingAction action = pendingAction;
        if (action != null) {
            // No dialog appears when nothing was pending or when the action is
            // autoConnectWithDialogAction; the retry button re-queues the same action.
            if (action != autoConnectWithDialogAction) {
                int title = GameStrings.login_to_google_games_failed;
                int ok = GameStrings.try_again;
                DialogBuilder dialog = DialogFactory.getInstance().create((Context) activity);
                dialog.builder.setTitle(title);
                dialog.builder.setMessage(GameStrings.retry_login_message);
                dialog.builder
                    .setPositiveButton(ok, new RetryClickListener(this, "retry", action));
                dialog.builder.setNegativeButton(android.R.string.cancel,
                    new CancelClickListener(this, "retry"));
                dialog.builder.create().show();
            }
        }
        pendingAction = null;
    }

    @Override
    public final void onSignInSucceeded() {
        Analytics.setCustomDimension("gsignin=1");
        // connectOnStart records the success; the cancel button of the retry dialog sets it back
        // to false.
        prefs.edit().putBoolean("connectOnStart", true).apply();
        if (pendingAction != null) {
            // The action runs before it is logged and cleared, and before the outer listener hears
            // of the success.
            pendingAction.run();
        }
        logSignInResult(pendingAction, true);
        pendingAction = null;
        if (listener != null) {
            listener.onSignInSucceeded();
        }
        // Player stats load asynchronously, and StatsCallback reports them to Analytics.
        Games.Stats.loadPlayerStats(gameHelper.getApiClient())
            .setResultCallback(new StatsCallback(this));
    }
}
