/*
 * Defines the game's two re-engagement notifications and drives ReengagementScheduler from app
 * visibility. install must run before any other member, because each of them goes through
 * ReengagementScheduler.getInstance. onAppHidden arms both alarms and clears appVisible.
 * onAppVisible sets appVisible, removes notifications already shown and cancels the alarms. As a
 * BroadcastReceiver, this class also arms the alarms when its broadcast arrives and removes two
 * stored time values.
 */
package com.zalnonex.libpipes;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import cmn.ErrorReporter;

import com.zalnonex.ReengagementConfig;
import com.zalnonex.ReengagementConfigBuilder;
import com.zalnonex.game.notifications.ReengagementEntry;
import com.zalnonex.game.notifications.ReengagementScheduler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PipesReengagements extends BroadcastReceiver {
	public static void install(Context context) {
		Map<Integer, ReengagementEntry> reengagements = new HashMap<>();
		// Builds entries for request codes 1 and 2 with the same title and text; only the tracking
		// id differs, code1 or code2.
		for(int i = 1; i <= 2; i++)
		{
			Integer map_key= i;
			String requestCode = "code" + i;
			String notification_title = context.getString(LabelKeys.reengagement_title);
			String notification_text = context.getString(LabelKeys.reengagement_message);

			ReengagementConfigBuilder builder = new ReengagementConfigBuilder();
			ReengagementConfig re_engagement_config;
			builder.smallIcon = DrawableIds.ic_notification;
			builder.largeIcon = DrawableIds.ic_launcher;
			builder.activityClass = MainActivity.class;
			builder.trackingId = requestCode;
			// Both entries share this notification id, so a later notification replaces an earlier
			// one still on screen.
			builder.notificationId = 569816953;
			builder.title = notification_title;
			builder.text = notification_text;
			ErrorReporter.verify(builder.title != null, null);
			ErrorReporter.verify(builder.text != null, null);
			ErrorReporter.verify(builder.notificationId != -1, null);
			ErrorReporter.verify(builder.trackingId != null, null);
			ErrorReporter.verify(builder.smallIcon > 0, null);
			ErrorReporter.verify(builder.largeIcon > 0, null);
			ErrorReporter.verify(builder.activityClass != null, null);
			re_engagement_config = new ReengagementConfig(builder, (byte) 0);

			// The map key and the entry's request code are the same value, and the receiver relies
			// on this when it looks up an entry by the code in the alarm intent.
			reengagements.put(map_key, new ReengagementEntry(i, re_engagement_config));
		}
		ReengagementScheduler.install(context, reengagements);
	}

	public static void onAppVisible() {
		ReengagementScheduler reengagements = ReengagementScheduler.getInstance();

		reengagements.appVisible = true;
		// First removes any notification already posted for each entry.
		for(Iterator iterator = reengagements.entries.values().iterator(); iterator.hasNext();)
		{
			ReengagementEntry notification_entry = (ReengagementEntry)iterator.next();
			int notification_id = notification_entry.config.notificationId;
			NotificationManager notification_manager = reengagements.notificationManager;
			notification_manager.cancel(notification_id);
		}

		// Then cancels each entry's alarm with a PendingIntent rebuilt with empty extras, which
		// still matches the one set by schedule.
		for (Iterator iterator = reengagements.entries.values().iterator(); iterator.hasNext();) {
			ReengagementEntry entry = (ReengagementEntry) iterator.next();
			StringBuilder stringbuilder = new StringBuilder();
			stringbuilder.append("canceling re-engagement notification ");
			stringbuilder.append(entry.config.trackingId);
			reengagements.alarmManager.cancel(reengagements.createPendingIntent(entry.requestCode, new Bundle()));
		}
		// Finally cancels the alarms for scheduledCodes as well.
		reengagements.cancelAll();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		onAppHidden();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// commit writes synchronously, so both keys are gone before onReceive returns.
		prefs.edit().remove("before_last_time_secs").remove("last_time_secs").commit();
	}

	public static void onAppHidden() {
		ReengagementScheduler reengagements = ReengagementScheduler.getInstance();
		// Entry 1 fires 86400 seconds (one day) and entry 2 fires 604800 seconds (seven days)
		// after the stored last activity. Either one is skipped if its time has already passed.
		reengagements.schedule(1, 86400);
		reengagements.schedule(2, 604800);
		// appVisible is cleared only after both schedule calls, so an alarm that fires later finds
		// it false.
		reengagements.appVisible = false;
	}
}
