package com.zalnonex;

/** The settings of one re-engagement notification, filled in field by field. */
public final class ReengagementConfigBuilder {
  public int smallIcon;
  public int largeIcon;
  public int notificationId = -1;
  public String title;
  public String text;
  public Class activityClass;
  public String trackingId;
}
