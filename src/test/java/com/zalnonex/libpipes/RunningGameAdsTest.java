/*
 * Robolectric tests that launch the game activity, wait for the home screen, and then check what
 * it does for ads, analytics and reminders. The first test checks that the banner and interstitial
 * ads exist, then that turning ads off hides the banner after a configuration change. The second
 * test checks for a shop click event and a screen view for MainActivity. The third test checks
 * that pausing sets two reminder alarms, that a fired alarm's notification opens MainActivity, and
 * that resuming clears alarms and notifications. Each test drives the lifecycle through its
 * ActivityController, so pause, resume and configuration changes run in a fixed order.
 */
package com.zalnonex.libpipes;

import static com.zalnonex.libpipes.TutorialTest.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.View;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.zalnonex.colortwister.Start;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import testing.Hits;

@RunWith(RobolectricTestRunner.class)
public class RunningGameAdsTest {
    /**
     * Robolectric application context, used to look up the alarm and notification services and the
     * analytics instance.
     */
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theBannerShowsUntilThePlayerIsAdFreeAndTheInterstitialsAreReady() throws Exception {
        ActivityController<?> controller = Start.launch();
        MainActivity activity = (MainActivity) controller.get();
        // The assertions below run only after a HomeScreen actor has been found, so the ad views
        // are read from a fully started screen.
        Start.frames(x -> x instanceof HomeScreen);

        assertNotNull(activity.adView.getParent());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertNotNull(activity.bannerAd);
        assertNotNull(activity.interstitialAd);

        // The ad-free flag is stored before the configuration change, so the banner visibility
        // read after idling the main looper reflects that change rather than the launch state.
        activity.gameController.prefs.hideAds();
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // Idling runs the work the configuration change posted to the main looper; without it the
        // visibility could still be the old value.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.adView.getVisibility());
    }

    @Test
    public void theScreenViewAndTheHomeClicksReachAnalytics() throws Exception {
        Start.launch();
        HomeScreen home = (HomeScreen) Start.frames(x -> x instanceof HomeScreen);
        Start.stage().click(image(home, "shop.png"));

        assertEquals("homescreen", Hits.await("click", "store").get("&ec"));
        boolean screenView = false;
        for (Tracker tracker : GoogleAnalytics.getInstance(context).trackers) {
            // Scans the recorded hits of every tracker for a screen name equal to /MainActivity;
            // the |= keeps the flag true once any tracker has matched.
            screenView |= tracker.hits.stream().anyMatch(hit -> "/MainActivity".equals(hit.get("&cd")));
        }
        assertTrue(screenView);
    }

    @Test
    public void inTheBackgroundTwoRemindersAreSetOneFiresAndOpensTheGameAndComingBackClearsThem() throws Exception {
        ActivityController<?> controller = Start.launch();
        Start.frames(x -> x instanceof HomeScreen);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        controller.pause();
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        // Converts the delay to whole seconds; for example a trigger 86,400,000 ms from now gives
        // 86400, one day, and 604800 is seven days.
        long inSeconds = (scheduled.get(0).triggerAtTime - SystemClock.elapsedRealtime()) / 1000;
        // Only the first alarm is inspected and the order is not fixed, so either the one-day or
        // the seven-day window is accepted, each with 100 seconds of slack for time spent in the
        // test.
        assertTrue(inSeconds > 86300 && inSeconds <= 86400 || inSeconds > 604700 && inSeconds <= 604800);

        // Sending the alarm's PendingIntent and idling the looper makes the reminder notification
        // appear; its content intent is then sent to check which activity it starts.
        scheduled.get(0).operation.send();
        ShadowLooper.idleMainLooper();
        Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
        reminder.contentIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Resuming must cancel both scheduled alarms and remove the reminder that was posted.
        controller.resume();
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }
}
