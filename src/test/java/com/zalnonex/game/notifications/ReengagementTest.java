/*
 * Installs one reengagement entry, schedules it a day ahead and hands the alarm's intent straight
 * to the notification receiver instead of advancing the clock. One test follows the notification
 * tap through TrackActivityReceiver and waits for impression and click hits; the other shows
 * nothing is posted while the scheduler marks the app visible.
 */
package com.zalnonex.game.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.zalnonex.ReengagementConfig;
import com.zalnonex.ReengagementConfigBuilder;
import com.zalnonex.TrackActivityReceiver;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import testing.Hits;

@RunWith(RobolectricTestRunner.class)
public class ReengagementTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void install() {
        ReengagementConfigBuilder builder = new ReengagementConfigBuilder();
        builder.smallIcon = android.R.drawable.stat_notify_more;
        builder.largeIcon = android.R.drawable.sym_def_app_icon;
        builder.activityClass = Activity.class;
        // The impression and click hits are matched against this tracking id.
        builder.trackingId = "code1";
        builder.notificationId = 569816953;
        builder.title = "Color Twister";
        builder.text = "Today's puzzle is waiting";
        Map<Integer, ReengagementEntry> entries = new HashMap<>();
        // The map key and the entry's first argument are both 1, the id that schedule(1, ...)
        // uses.
        entries.put(1, new ReengagementEntry(1, new ReengagementConfig(builder, (byte) 0)));
        ReengagementScheduler.install(app, entries);
        // Records the last activity as now, in whole seconds, and commit writes it synchronously
        // before any test step runs.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt("last_activity", (int) (System.currentTimeMillis() / 1000)).commit();
    }

    private Intent scheduleAndFire() {
        ReengagementScheduler.getInstance().schedule(1, 86400);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService("alarm"));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The trigger time is in elapsed-realtime milliseconds, and the check allows for up to ten
        // of the 86400 seconds having already passed.
        long delay = alarm.getTriggerAtMs() - SystemClock.elapsedRealtime();
        assertTrue(delay > 86390 * 1000L && delay <= 86400 * 1000L);
        // The PendingIntent's saved intent is what the alarm would deliver.
        return shadowOf(alarm.operation).getSavedIntent();
    }

    @Test
    public void theAlarmPostsTheNotificationThatOpensTheActivity() throws Exception {
        Intent fired = scheduleAndFire();

        new ReengagementNotificationsReceiver().onReceive(app, fired);

        NotificationManager manager = (NotificationManager) app.getSystemService("notification");
        Notification notification = shadowOf(manager).getNotification(569816953);
        assertEquals("Color Twister", shadowOf(notification).getContentTitle().toString());
        assertEquals("Today's puzzle is waiting", shadowOf(notification).getContentText().toString());
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        // The tap is simulated by handing the content intent to TrackActivityReceiver, which must
        // start the configured Activity.
        new TrackActivityReceiver().onReceive(app, tapped);
        assertEquals(Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Hits.await("impression", "code1");
        Hits.await("click", "code1");
    }

    @Test
    public void nothingIsPostedWhileTheAppIsVisible() {
        Intent fired = scheduleAndFire();
        // This is set after scheduling, so the alarm is still set and only the delivery is
        // affected.
        ReengagementScheduler.getInstance().appVisible = true;

        new ReengagementNotificationsReceiver().onReceive(app, fired);

        assertEquals(0, shadowOf((NotificationManager) app.getSystemService("notification")).size());
    }
}
