package com.draritia.radarbox.FF;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public class FFModule extends ReactContextBaseJavaModule {
  public FFModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    // The name JS and getNativeModule look the module up by.
    return "FFModule";
  }

  /**
   * Only the keys present are set, so JS may send part of the settings.
   */
  @ReactMethod
  public void setUserSettings(ReadableMap settings) {
    // A shared instance: values set here stay in effect for later calls and are used by Flight.
    UserSettings userSettings = UserSettings.instance();
    if (settings.hasKey("locale")) {
      userSettings.setLocale(settings.getString("locale"));
    }
    if (settings.hasKey("token")) {
      userSettings.setToken(settings.getString("token"));
    }
    if (settings.hasKey("designator")) {
      userSettings.setDesignator(settings.getString("designator"));
    }
    if (settings.hasKey("i18n")) {
      userSettings.setI18nMap(settings.getMap("i18n"));
    }
    if (settings.hasKey("statusLabelInversions")) {
      userSettings.setStatusLabelInversions(settings.getMap("statusLabelInversions"));
    }
    if (settings.hasKey("apiUrl")) {
      // Also the base of Flight's airline logo URL.
      userSettings.setApiUrl(settings.getString("apiUrl"));
    }
  }

  /**
   * Following a uuid again replaces its notification: the previous one is stopped first, or its
   * countdown would go on refreshing and re-posting after an unfollow.
   */
  @ReactMethod
  public void follow(String uuid, ReadableMap flight) {
    Factory factory = Factory.getFactory();
    FlightNotification previous = factory.getFlightNotifications().getNotification(uuid);
    if (previous != null) {
      previous.stop();
    }
    FlightNotification flightNotification = factory.getFlightNotification(getReactApplicationContext(), uuid);
    // Registered under the uuid, where a later follow or unfollow looks it up.
    factory.getFlightNotifications().add(uuid, flightNotification);
    flightNotification.start(new MapFlightInfo(flight));
    // Requested on every follow; unfollow only asks maybeStopService.
    factory.getForegroundServiceManager().startService(getReactApplicationContext());
  }

  /**
   * A uuid that is no longer followed (e.g. already unfollowed from the notification) is ignored.
   */
  @ReactMethod
  public void unfollow(String uuid) {
    Factory factory = Factory.getFactory();
    FlightNotification flightNotification = factory.getFlightNotifications().getNotification(uuid);
    if (flightNotification != null) {
      flightNotification.stop();
    }
    // Called even when the uuid was not found.
    factory.getForegroundServiceManager().maybeStopService(getReactApplicationContext());
  }
}
