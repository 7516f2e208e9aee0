/*
 * Builds the group summary notification, creating the channel first so it exists before posting;
 * GROUP_ALERT_CHILDREN lets only the per-flight children, not the summary, sound alerts.
 */
package com.draritia.radarbox.FF;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

public class SummaryNotification {
  private final NotificationManager notificationManager;

  public SummaryNotification(NotificationManager notificationManager) {
    this.notificationManager = notificationManager;
  }

  public Notification getNotification() {
    notificationManager.createChannel();
    return notificationManager.createBuilder()
      .setGroupSummary(true)
      .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
      .build();
  }
}
