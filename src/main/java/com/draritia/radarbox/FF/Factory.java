/*
 * Hands out the notification components from a single process-wide instance. The notification
 * manager, layout manager and FlightNotifications collection are built lazily on first request and
 * then shared. Flights, event emitters, flight notifications, summary notifications and foreground
 * service managers are new on every call but are wired to those shared parts.
 */
package com.draritia.radarbox.FF;

import android.content.Context;

public class Factory {
    private FlightNotifications flightNotifications;
    private NotificationManager notificationManager;
    private LayoutManager layoutManager;

    /**
     * Volatile so the double-checked locking in getFactory publishes a fully constructed instance
     * to other threads.
     */
    private static volatile Factory instance;

    private Factory() {
    }

    public EventEmitter getEventEmitter() {
        return new EventEmitter();
    }

    public static Factory getFactory() {
        if (instance != null) {
            return instance;
        }

        synchronized (Factory.class) {
            if (instance == null) {
                instance = new Factory();
            }
            return instance;
        }
    }

    public Flight getFlight() {
        return new Flight(new EmptyFlightInfo());
    }

    public FlightInfoRequest getFlightInfoRequest() {
        return FlightInfoRequest.instance();
    }

    public ForegroundServiceManager getForegroundServiceManager() {
        return new ForegroundServiceManager(this.getFlightNotifications());
    }

    /**
     * Built with the first context passed; contexts given on later calls are ignored once it
     * exists.
     */
    public LayoutManager getLayoutManager(Context context) {
        if (this.layoutManager == null) {
            this.layoutManager = new LayoutManager(context);
        }
        return this.layoutManager;
    }

    public NotificationManager getNotificationManager(Context context) {
        if (this.notificationManager == null) {
            this.notificationManager = new NotificationManager(context);
        }
        return this.notificationManager;
    }

    /**
     * Each call gets its own empty Flight and EventEmitter but shares the cached managers and the
     * FlightInfoRequest instance.
     */
    public FlightNotification getFlightNotification(Context context, String uuid) {
        return new FlightNotification(
            context, uuid,
            this.getNotificationManager(context),
                this.getLayoutManager(context),
                this.getFlightInfoRequest(),
            this.getFlight(),
            new EventEmitter()
        );

    }

    public FlightNotifications getFlightNotifications() {
        if (this.flightNotifications == null) {
            this.flightNotifications = new FlightNotifications();
        }
        return this.flightNotifications;
    }

    public SummaryNotification getSummaryNotification(Context context) {
        return new SummaryNotification(this.getNotificationManager(context));
    }
}
