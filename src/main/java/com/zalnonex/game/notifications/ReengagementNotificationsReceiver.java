/*
 * Builds and posts a re-engagement notification when a scheduled alarm broadcast arrives. It reads
 * the request code that the scheduler put in the intent and looks up the matching
 * ReengagementEntry in the shared ReengagementScheduler singleton. It then turns that entry's
 * config into a notification whose tap target is wrapped by TrackActivityReceiver.
 * ReengagementScheduler.install must have run before a broadcast arrives, because getInstance
 * verifies that the instance exists.
 */
package com.zalnonex.game.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import cmn.ErrorReporter;

import com.zalnonex.ReengagementConfig;
import com.zalnonex.TrackActivityReceiver;

public class ReengagementNotificationsReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// An alarm that fires while appVisible is true is reported through ErrorReporter.check and
		// dropped, so no notification appears over the running app.
		if (!ErrorReporter.check(!ReengagementScheduler.getInstance().appVisible,
				"received reengagement event while app is visible")) {
			return;
		}
		ReengagementScheduler scheduler = ReengagementScheduler.getInstance();
		Context applicationContext = scheduler.appContext;
		// createPendingIntent stores the code under this key. A missing extra yields -1, which
		// then fails the check below, since that check requires codes above zero.
		int code = intent.getIntExtra("ren.request_code", -1);
		ErrorReporter.verify(code > 0, null);
		ReengagementEntry notification = (ReengagementEntry) scheduler.entries.get(code);
		// A code listed in scheduledCodes but absent from entries returns quietly. Any other
		// unknown code is reported before returning.
		if (notification == null && scheduler.scheduledCodes.contains(code)) {
			return;
		}
		if (!ErrorReporter.check(notification != null, "No reengagement found for code: " + code)) {
			return;
		}
		ReengagementConfig config = notification.config;
		Bundle data = intent.getExtras();
		NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext);
		builder.setAutoCancel(true);
		builder.setSmallIcon(config.smallIcon);
		builder.setLargeIcon(BitmapFactory.decodeResource(applicationContext.getResources(), config.largeIcon));
		builder.setContentTitle(config.title);
		builder.setContentText(config.text);
		// The tap intent opens the configured activity and carries every extra of the alarm
		// intent, including the request code.
		Intent target = new Intent(applicationContext, config.activityClass);
		target.putExtras(data);
		PendingIntent pending = TrackActivityReceiver.wrapIntent(applicationContext, config.trackingId, target);
		builder.setContentIntent(pending);
		Notification notif = builder.build();
		NotificationManager notificationManager = (NotificationManager)applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
		// Posting under config.notificationId replaces any notification already shown with that
		// id, so entries sharing an id show one notification at a time; the impression is tracked
		// only after posting.
		notificationManager.notify(config.notificationId, notif);
		TrackActivityReceiver.trackImpression(config.trackingId);
	}
}
