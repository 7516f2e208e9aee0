/*
 * Wraps the platform notification services for followed flights: it registers the high-importance
 * "FollowFlight" channel, supplies a builder preset with icon, color, priority and group, and
 * posts or cancels notifications by integer id.
 */
package com.draritia.radarbox.FF;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.draritia.radarbox.R;

public class NotificationManager {
  private final Context context;

  public static final String CHANNEL_ID = "FollowFlight";
  public static final String GROUP_ID = "com.draritia.radarbox.FollowFlight";

  public NotificationManager(Context context) {
    this.context = context;
  }

  public void createChannel() {
    // Channels exist only from Android O; earlier releases rely on the builder's priority instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
      int importance = android.app.NotificationManager.IMPORTANCE_HIGH;
      String description = "Channel for follow flight notifications";

      NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "follow_flight", importance);
      channel.setDescription(description);
      android.app.NotificationManager notificationManager = context.getSystemService(android.app.NotificationManager.class);
      // Registering an existing channel id again does not create a second channel.
      notificationManager.createNotificationChannel(channel);
    }
  }

  protected NotificationCompat.Builder createBuilder() {
    return new NotificationCompat.Builder(context, CHANNEL_ID)
      .setSmallIcon(R.mipmap.ic_notification)
      .setColor(context.getColor(R.color.rb_primary))
      .setPriority(NotificationCompat.PRIORITY_HIGH)
      .setGroup(GROUP_ID);
  }

  public void dispatch(int id, Notification notification) {
    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
    // Posting with an id already shown replaces that notification in place.
    notificationManager.notify(id, notification);
  }

  public void remove(int id) {
    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
    notificationManager.cancel(id);
  }
}
