/*
 * Foreground service whose only work is to show the group summary notification as its foreground
 * notification on each start command.
 */
package com.draritia.radarbox.FF;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

public class MyForegroundService extends Service {
  private static final int SUMMARY_NOTIFICATION_ID = -1;

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    SummaryNotification summaryNotification = Factory.getFactory().getSummaryNotification(super.getApplicationContext());

    Notification notification = summaryNotification.getNotification();
    // From Android Q the foreground service type is passed explicitly as data sync; older releases
    // use the two-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      this.startForeground(SUMMARY_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    } else {
      this.startForeground(SUMMARY_NOTIFICATION_ID, notification);
    }
    // START_STICKY asks the system to recreate the service after it is killed.
    return START_STICKY;
  }

  @Override public void onCreate() {}

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
