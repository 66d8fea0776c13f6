/*
 * Drives SignInHelper against Play Games clients, with a listener counting sign-in successes and
 * failures. GoogleApiClient.failConnections makes connections fail, and the @After sets it back to
 * 0. The tests cover signing in before achievements or leaderboards open, the retry dialog and its
 * cancel button, and unlocks and scores depending on sign-in.
 */
package com.zalnonex.game.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import ads.scm.Analytics;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.stats.PlayerStats;
import com.google.example.games.basegameutils.GameHelper;
import com.zalnonex.game.R;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testing.Hits;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private Activity activity;
    private SignInHelper helper;
    private int signedIn;
    private int failed;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Analytics.start(activity);
        // Runnable::run hands work straight to the calling thread, so sign-in results arrive
        // before each helper call returns.
        helper = SignInHelper.create(activity, new GameHelper.GameHelperListener() {
            @Override public void onSignInFailed() { failed++; }
            @Override public void onSignInSucceeded() { signedIn++; }
        }, Runnable::run);
    }

    @After
    public void connectionsWorkAgain() {
        GoogleApiClient.failConnections(0);
    }

    @Test
    public void showingAchievementsSignsInFirst() throws InterruptedException {
        // These player stats feed the churn hit checked at the end.
        Games.Stats.playerStats = new PlayerStats(2.5f, 0.25f, 3, 1, 12, 0.5f, 0.1f, 0.05f);

        helper.showAchievements();

        assertEquals(1, signedIn);
        assertTrue(helper.isConnected());
        // A successful sign-in turns on connecting at start.
        assertTrue(helper.prefs.getBoolean("connectOnStart", false));
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS",
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        Hits.await("achievments", "success");
        Map<String, String> churn = Hits.await("stats", "churn");
        assertEquals("25", churn.get("&ev"));
        assertEquals("gsignin=1", churn.get("&cd5"));
    }

    @Test
    public void aFailedSignInOffersARetryAndCancelStopsAutoConnect() {
        GoogleApiClient.failConnections(7);
        helper.showLeaderboards();

        assertEquals(1, failed);
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.login_to_google_games_failed),
                shadowOf(retry).getTitle().toString());
        GoogleApiClient.failConnections(0);
        // Connections succeed again before the retry is clicked, and idling the main looper runs
        // the work the click posted.
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS",
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // Disconnecting first forces the next call to sign in again and meet the failure.
        helper.gameHelper.mGoogleApiClient.disconnect();
        GoogleApiClient.failConnections(7);
        helper.showAchievements();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel turns off connecting at start and opens nothing, and the default of true makes a
        // missing value fail the check.
        assertFalse(helper.prefs.getBoolean("connectOnStart", true));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void unlocksAndScoresReachPlayGamesOnlyWhenSignedIn() {
        String player = Games.Players.getCurrentPlayerId(helper.gameHelper.getApiClient());
        helper.logEvent("achievement_first_win");
        // Unlocks are recorded as player id, a slash, then the event name.
        assertFalse(Games.Achievements.unlocked.contains(player + "/achievement_first_win"));

        helper.runSignInOnUiThread();
        helper.logEvent("achievement_first_win");
        helper.logEventValue("leaderboard_solved", 42L);
        // The later, lower score of 40 does not replace 42.
        helper.logEventValue("leaderboard_solved", 40L);

        assertTrue(Games.Achievements.unlocked.contains(player + "/achievement_first_win"));
        assertEquals(42L, (long) Games.Leaderboards.scores.get(player + "/leaderboard_solved"));
    }
}
