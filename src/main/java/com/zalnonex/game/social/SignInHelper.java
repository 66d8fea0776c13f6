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
import com.google.android.gms.games.c_2;

public class SignInHelper implements EventLogger, com.google.a.c {

    static final String TAG = SignInHelper.class.getSimpleName();

    public final com.google.a.a gameHelper;

    public final ActivityResultListener resultListener;
    public SocialSetup socialSetup;

    public Activity activity;
    PendingAction pendingAction;

    private com.google.a.c listener;
    final TaskRunner config;

    private final PendingAction achievementsAction = new AchievementsAction(this, "achievments");
    private final PendingAction leaderboardAction = new LeaderboardAction(this, "leaderboard");
    private final PendingAction autoConnectAction = new PendingAction(this, "auto_connect");
    private final PendingAction autoConnectWithDialogAction = new PendingAction(this,
        "auto_connect_with_dialog");

    public final SharedPreferences prefs;

    private SignInHelper(Activity activity, com.google.a.c listener,
                         TaskRunner config) {
        this.activity = activity;
        this.listener = listener;
        this.config = config;
        gameHelper = new com.google.a.a(activity);
        gameHelper.t = DebugFlags.isDebug();
        // Sets up the game helper with this class as its listener and builds the API client
        com.google.a.a helper = gameHelper;
        if (helper.a) {
            com.google.a.a.b("GameHelper: you cannot call GameHelper.setup() more than once!");
            throw new IllegalStateException("GameHelper: you cannot call GameHelper.setup() more than once!");
        }
        helper.y = this;
        new StringBuilder("Setup: requested clients: ").append(helper.n);
        if (helper.i == null) {
            if (helper.a) {
                com.google.a.a.b("GameHelper: you called GameHelper.createApiClientBuilder() after calling setup. You can only get a client builder BEFORE performing setup.");
                throw new IllegalStateException("GameHelper: you called GameHelper.createApiClientBuilder() after calling setup. You can only get a client builder BEFORE performing setup.");
            }
            com.google.android.gms.common.api.o clientBuilder =
                new com.google.android.gms.common.api.o(helper.e_3, helper, helper);
            if ((helper.n & 1) != 0) {
                clientBuilder.a(c_2.c, helper.j);
                clientBuilder.a(c_2.b);
            }
            if ((helper.n & 2) != 0) {
                clientBuilder.a(com.google.android.gms.plus.d.c);
                clientBuilder.a(com.google.android.gms.plus.d.d);
            }
            if ((helper.n & 8) != 0) {
                clientBuilder.a(com.google.android.gms.drive.a.c);
                clientBuilder.a(com.google.android.gms.drive.a.f);
            }
            helper.i = clientBuilder;
        }
        helper.m = helper.i.b();
        helper.i = null;
        helper.a = true;
        resultListener = new ActivityResultHandler(activity, gameHelper.a(), config);
        socialSetup = new SocialSetup(activity, gameHelper.a(), this);
        prefs = activity.getSharedPreferences("social", Context.MODE_PRIVATE);
    }

    public static SignInHelper create(Activity activity, com.google.a.c listener,
                                      TaskRunner v) {
        return new SignInHelper(activity, listener, v);
    }

    private static void logSignInResult(PendingAction action, boolean success) {
        if (action != null) {
            Analytics.sendEvent("social", action.name, success ? "success" : "fail", success ? 1L : 0L);
        }
    }

    static void logPlayerStat(String type, float value, float scale) {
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

    @Override
    public final void logEvent(String event) {
        if (isConnected()) {
            c_2.g.a(gameHelper.a(), event);
        }
    }

    @Override
    public final void logEventValue(String event, long steps) {
        if (isConnected()) {
            c_2.j.a(gameHelper.a(), event, steps);
        }
    }

    public final boolean isConnected() {
        return gameHelper.m != null && gameHelper.m.d();
    }

    public final void showLeaderboards() {
        if (isConnected()) {
            activity.startActivityForResult(c_2.j.a(gameHelper.a()),
                com.google.a.a.g);
        } else {
            pendingAction = leaderboardAction;
            runSignInOnUiThread();
        }
    }

    public final void showAchievements() {
        if (isConnected()) {
            activity.startActivityForResult(c_2.g.a(gameHelper.a()),
                com.google.a.a.g);
        } else {
            pendingAction = achievementsAction;
            runSignInOnUiThread();
        }
    }

    @Override
    public final void e() {
        if (listener != null) {
            listener.e();
        }
        Analytics.setCustomDimension("gsignin=0");
        logSignInResult(pendingAction, false);
        PendingAction action = pendingAction;
        if (action != null) {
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
    public final void f() {
        Analytics.setCustomDimension("gsignin=1");
        prefs.edit().putBoolean("connectOnStart", true).apply();
        if (pendingAction != null) {
            pendingAction.run();
        }
        logSignInResult(pendingAction, true);
        pendingAction = null;
        if (listener != null) {
            listener.f();
        }
        c_2.t.a(gameHelper.a())
            .a(new StatsCallback(this));
    }
}
