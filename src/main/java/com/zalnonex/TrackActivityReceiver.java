/*
 * Routes a notification's click through this receiver: wrapIntent stores the target intent and
 * tracking id as extras of a broadcast PendingIntent, and onReceive sends a "click" event for that
 * id before starting the target.
 */
package com.zalnonex;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ads.scm.Analytics;

/**
 * Counts the impressions and clicks of a notification: its content intent comes here first, records the click and
 * then starts the activity it wraps.
 */
public final class TrackActivityReceiver extends BroadcastReceiver {
  private static final String EXTRA_TARGET = "track.target";
  private static final String EXTRA_TRACKING_ID = "track.id";

  public static PendingIntent wrapIntent(Context context, String trackingId, Intent target) {
    Analytics.start(context);
    Intent intent = new Intent(context, TrackActivityReceiver.class)
        .putExtra(EXTRA_TARGET, target)
        .putExtra(EXTRA_TRACKING_ID, trackingId);
    // The tracking id's hash is the request code, so different ids give separate PendingIntents
    // unless their hashes collide; wrapping again with the same id replaces the extras through
    // FLAG_UPDATE_CURRENT.
    return PendingIntent.getBroadcast(context, trackingId.hashCode(), intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  public static void trackImpression(String trackingId) {
    Analytics.sendEvent("notification", "impression", trackingId, 0L);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    Analytics.start(context);
    Analytics.sendEvent("notification", "click", intent.getStringExtra(EXTRA_TRACKING_ID), 0L);
    Intent target = intent.getParcelableExtra(EXTRA_TARGET);
    // A receiver's context is not an activity, so starting an activity from it needs a new task.
    target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(target);
  }
}
