package com.draritia.radarbox.FF;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import org.json.JSONObject;

import java.util.Objects;

/**
 * One followed flight and its notification. Timer threads, request threads and the main thread
 * all reach it, so its state changes are synchronized. Once stopped, late ticks, downloads and
 * responses are ignored.
 */
public class FlightNotification implements CountdownTimerListener {
  private final Context context;
  private final String uuid;
  private final NotificationManager notificationManager;
  private final LayoutManager layoutManager;
  private final FlightInfoRequest flightInfoRequest;
  private final Flight flight;
  private final EventEmitter eventEmitter;
  private final CountdownTimer countdownTimer;

  private boolean silenced = false;
  private boolean stopped = false;

  public FlightNotification(
    Context context,
    String uuid,
    NotificationManager notificationManager,
    LayoutManager layoutManager,
    FlightInfoRequest flightInfoRequest,
    Flight flight,
    EventEmitter eventEmitter
  ) {
    this.context = context;
    this.uuid = uuid;
    this.notificationManager = notificationManager;
    this.layoutManager = layoutManager;
    this.flightInfoRequest = flightInfoRequest;
    this.flight = flight;
    this.eventEmitter = eventEmitter;
    // The timer calls back into this object from its own thread, which is why those callbacks
    // check stopped.
    this.countdownTimer = new CountdownTimer(this);
  }

  public Flight getFlight() {
    return flight;
  }

  /**
   * The first post comes from DownloadImagesTask once the logo download has ended. The channel is
   * created here as that post may come before the service's summary.
   */
  public synchronized void start(FlightInfo flightInfo) {
    flight.setFlightInfo(flightInfo);
    notificationManager.createChannel();
    new DownloadImagesTask().execute(this);
    // JSON without seconds gives null here, which starts the countdown in retry mode.
    countdownTimer.start(flightInfo.getStatusInfo().getSeconds());
  }

  /**
   * Re-posting under the same id replaces the notification; it alerts only when asked to and not
   * silenced.
   */
  public synchronized void dispatch(boolean alert) {
    if (stopped) {
      return;
    }

    // Once set, silenced holds for every later post, so alerts stay off until the notification is
    // rebuilt.
    boolean alertNow = alert && !silenced;
    NotificationCompat.Builder builder = notificationManager.createBuilder()
      .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
      .setCustomContentView(layoutManager.getCollapsedLayout(flight))
      .setCustomBigContentView(layoutManager.getExpandedLayout(flight))
      .setOngoing(true)
      .setOnlyAlertOnce(!alertNow)
      .setSilent(!alertNow)
      .addAction(0, "Silence", getActionIntent("silence"))
      .addAction(0, "Unfollow", getActionIntent("unfollow"));

    // The id comes from the uuid, so every post for this flight lands on the same notification.
    notificationManager.dispatch(Utils.getNotificationId(uuid), builder.build());
  }

  /**
   * Each uuid and action pair gets its own request code, so one flight's intent never replaces
   * another's.
   */
  private PendingIntent getActionIntent(String action) {
    Intent intent = new Intent(context, MyBroadcastReceiver.class);
    intent.setAction(action);
    intent.putExtra("uuid", uuid);
    return PendingIntent.getBroadcast(context, (uuid + action).hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
  }

  @Override
  public synchronized void onInterval(int seconds) {
    if (stopped) {
      return;
    }
    // Stores the remaining seconds so the layouts built by dispatch show the current countdown.
    flight.getFlightInfo().getStatusInfo().setSeconds(seconds);
    dispatch(false);
  }

  @Override
  public void onTimeout() {
    flightInfoRequest.getFlight(flight.getFlightInfo().getFlightId(), new FlightInfoRequest.Callback() {
      @Override
      public void success(JSONObject json) {
        update(new JsonFlightInfo(json));
      }

      @Override
      public void failure() {
        retry();
      }
    });
  }

  private synchronized void update(FlightInfo flightInfo) {
    if (stopped) {
      return;
    }
    // Compared before the new info replaces the old one; only a change of status alerts.
    // Objects.equals allows either status to be null.
    boolean statusChanged = !Objects.equals(flight.getFlightInfo().getStatus(), flightInfo.getStatus());
    flight.setFlightInfo(flightInfo);
    dispatch(statusChanged);
    // JavaScript hears of the update only after the notification has been re-posted.
    eventEmitter.onUpdateFlight(context, uuid, flightInfo.getMap());
    // The next refresh is timed from the new response's seconds.
    countdownTimer.start(flightInfo.getStatusInfo().getSeconds());
  }

  private synchronized void retry() {
    if (stopped) {
      return;
    }
    // Null seconds puts the countdown in retry mode.
    countdownTimer.start(null);
  }

  public synchronized void silence() {
    silenced = true;
    dispatch(false);
  }

  /**
   * The flag is set first, so a tick or response already waiting on the lock returns without
   * posting after removal.
   */
  public synchronized void stop() {
    stopped = true;
    countdownTimer.cancel();
    notificationManager.remove(Utils.getNotificationId(uuid));
    // After this the registry no longer finds the uuid.
    Factory.getFactory().getFlightNotifications().remove(uuid);
  }
}
