/*
 * Freezes a filled-in ReengagementConfigBuilder: the constructor copies its seven fields once into
 * finals, so later builder changes don't reach the config, and notificationId stays -1 if never
 * set.
 */
package com.zalnonex;

/** The settings of one re-engagement notification. */
public final class ReengagementConfig {
  public final int smallIcon;
  public final int largeIcon;
  public final int notificationId;
  public final String title;
  public final String text;
  public final Class activityClass;
  public final String trackingId;

  public ReengagementConfig(ReengagementConfigBuilder builder, byte unused) {
    smallIcon = builder.smallIcon;
    largeIcon = builder.largeIcon;
    notificationId = builder.notificationId;
    title = builder.title;
    text = builder.text;
    activityClass = builder.activityClass;
    trackingId = builder.trackingId;
  }
}
