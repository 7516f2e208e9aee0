/*
 * Handles "unfollow" and "silence" broadcasts carrying a flight's "uuid" extra: it stops or
 * silences the matching FlightNotification, reports this through the EventEmitter, then lets the
 * foreground service manager decide whether to stop the service.
 */
package com.draritia.radarbox.FF;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyBroadcastReceiver extends BroadcastReceiver {
  public FlightNotification getFlightNotification(String uuid) {
    return Factory.getFactory().getFlightNotifications().getNotification(uuid);
  }

  @Override
  public void onReceive(final Context context, Intent intent) {
    EventEmitter eventEmitter = Factory.getFactory().getEventEmitter();
    String action = intent.getAction();
    String uuid;

    if ("unfollow".equals(action)) {
      uuid = intent.getStringExtra("uuid");
      getFlightNotification(uuid).stop();
      eventEmitter.onUnfollowFollowedFlight(context, uuid);
    } else if ("silence".equals(action)) {
      uuid = intent.getStringExtra("uuid");
      getFlightNotification(uuid).silence();
      eventEmitter.onSilenceFollowedFlight(context, uuid);
    } else {
      // Any other action returns here, so the service check below runs only after a handled
      // action.
      return;
    }

    Factory.getFactory().getForegroundServiceManager().maybeStopService(context);
  }
}
