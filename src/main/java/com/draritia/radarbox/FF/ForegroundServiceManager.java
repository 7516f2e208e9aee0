package com.draritia.radarbox.FF;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public class ForegroundServiceManager {
  private final FlightNotifications flightNotifications;

  public ForegroundServiceManager(FlightNotifications flightNotifications) {
    this.flightNotifications = flightNotifications;
  }

  /**
   * Starting an already running service only delivers another onStartCommand.
   */
  public void startService(Context context) {
    // The service must call startForeground soon after this, or Android ends the app.
    ContextCompat.startForegroundService(context, new Intent(context, MyForegroundService.class));
  }

  public void maybeStopService(Context context) {
    // The service stops only when no flight is followed any more.
    if (flightNotifications.isEmpty()) {
      context.stopService(new Intent(context, MyForegroundService.class));
    }
  }
}
