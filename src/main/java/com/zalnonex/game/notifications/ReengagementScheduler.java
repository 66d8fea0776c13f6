/*
 * Keeps the single registry of re-engagement entries and turns them into AlarmManager alarms that
 * later wake ReengagementNotificationsReceiver. install creates the instance from a map of request
 * code to ReengagementEntry, and getInstance hands that instance to the receiver and to callers.
 * schedule works out how long remains until a timeout, counted from the stored last activity time,
 * and sets an alarm for that delay. cancelAll removes the alarms for the codes in scheduledCodes.
 * appVisible is shared state: callers write it and the receiver reads it.
 */
package com.zalnonex.game.notifications;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import cmn.ErrorReporter;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ReengagementScheduler {
	private static final String TAG = ReengagementScheduler.class.getSimpleName();
	private static ReengagementScheduler instance;

	public final AlarmManager alarmManager;
	public final Context appContext;
	public final Map entries;
	/**
	 * Codes that must not collide with the keys of entries; the constructor verifies that the two
	 * are disjoint, and install passes an empty set.
	 */
	final Set scheduledCodes;
	public final NotificationManager notificationManager;
	public boolean appVisible;

	private ReengagementScheduler(Context context, Map map, Set set) {
		ErrorReporter.verify(isDisjoint(set, map.keySet()), null);
		// The application context is kept, so the singleton does not hold on to the context it was
		// given.
		appContext = context.getApplicationContext();
		alarmManager = (AlarmManager)context.getSystemService("alarm");
		notificationManager = (NotificationManager)context.getSystemService("notification");
		entries = map;
		scheduledCodes = set;
	}

	/**
	 * Fails verification unless install has already run.
	 */
	public static ReengagementScheduler getInstance() {
		ErrorReporter.verify(instance != null, "Make sure install is called in your application onCreate()");
		return instance;
	}

	public static void install(Context context, Map config) {
		instance = new ReengagementScheduler(context, config, Collections.emptySet());
	}

	/**
	 * Returns false at the first element of first that is also in second, and true for an empty
	 * first set. Elements of first must be Integers, or the cast throws.
	 */
	private static boolean isDisjoint(Set first, Set second) {
		for (Iterator iterator = first.iterator(); iterator.hasNext();) {
			Integer key = (Integer) iterator.next();
			if (second.contains(key)) {
				return false;
			}
		}
		return true;
	}

	public final PendingIntent createPendingIntent(int code, Bundle extras) {
		Context context = appContext;
		Intent intent = new Intent(context, ReengagementNotificationsReceiver.class);
		intent.putExtras(extras);
		// The code is put after the caller's extras, so it overrides a key of the same name in
		// them.
		intent.putExtra("ren.request_code", code);

		// Using the code as the PendingIntent request code ties each code to one broadcast.
		// FLAG_UPDATE_CURRENT replaces the extras of an existing one, so cancel and set below act
		// on the same alarm for a given code.
		PendingIntent pending = PendingIntent.getBroadcast(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		return pending;
	}


	/**
	 * Precondition: request_code is a key of entries. A timeout that has already passed is skipped
	 * without any report.
	 */
	public final void schedule(int request_code, int timeoutSeconds) {
		int curTimeSecs = (int) (System.currentTimeMillis() / 1000L);
		// Without a stored last_activity the current time is used, so the delay equals the full
		// timeout.
		int lastActivitySecs = PreferenceManager.getDefaultSharedPreferences(appContext).getInt("last_activity", curTimeSecs);
		if (lastActivitySecs + timeoutSeconds <= curTimeSecs) {
			return;
		}
		// Example: last activity 1000, now 1500 and timeout 86400 give (1000 - 1500) + 86400 =
		// 85900 seconds. The result is always positive here, because the check above returned for
		// anything at or below zero.
		int delaySecs = (lastActivitySecs - curTimeSecs) + timeoutSeconds;
		Bundle extras = new Bundle();
		if (!ErrorReporter.check(request_code >= 0, "Request code must be >= 0, but is " + request_code)) {
			return;
		}
		if (!ErrorReporter.check(entries.containsKey(request_code), "No reengagement registered for request-code " + request_code)) {
			return;
		}
		ReengagementEntry entry = (ReengagementEntry)entries.get(request_code);
		ErrorReporter.verify(true, null);
		PendingIntent pendingIntent = createPendingIntent(entry.requestCode, extras);
		// Cancelling first leaves at most one pending alarm per code.
		alarmManager.cancel(pendingIntent);
		// Elapsed realtime keeps counting through sleep and ignores wall-clock changes.
		// Multiplying by 1000L keeps the millisecond value in long arithmetic.
		alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delaySecs * 1000L, pendingIntent);
		StringBuilder stringbuilder = new StringBuilder();
		stringbuilder.append("Notification ");
		stringbuilder.append(entry.config.trackingId);
		stringbuilder.append(" was set for ");
		stringbuilder.append(delaySecs);
		stringbuilder.append(" seconds.");
	}

	/**
	 * Rebuilds each code's PendingIntent with empty extras. Intent matching ignores extras, so the
	 * alarm set earlier is still found and cancelled.
	 */
	public final void cancelAll() {
		for (Iterator iterator = scheduledCodes.iterator(); iterator.hasNext(); alarmManager.cancel(createPendingIntent(((Integer) iterator.next()).intValue(), new Bundle())));
	}
}
