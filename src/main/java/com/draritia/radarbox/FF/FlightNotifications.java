package com.draritia.radarbox.FF;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The followed flights by uuid. Read from the main thread and written from the module's thread.
 */
public class FlightNotifications {
  /**
   * Concurrent because several threads touch the map. It takes no null uuid or notification.
   */
  private final Map<String, FlightNotification> notifications = new ConcurrentHashMap<>();

  public FlightNotification getNotification(String uuid) {
    return notifications.get(uuid);
  }

  public void add(String uuid, FlightNotification notification) {
    // A second add under the same uuid replaces the first entry without stopping it.
    notifications.put(uuid, notification);
  }

  public void remove(String uuid) {
    notifications.remove(uuid);
  }

  public boolean isEmpty() {
    return notifications.isEmpty();
  }
}
