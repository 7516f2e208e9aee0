/*
 * Text getters build the notification's strings on each call, from whichever flight info was set
 * last and from the shared UserSettings.
 */
package com.draritia.radarbox.FF;

import android.graphics.Bitmap;

/**
 * The texts the layouts show, read from the current flight info. The info is replaced on each
 * refresh while the logo is kept.
 */
public class Flight {
  /**
   * Volatile, so that info and a logo set on one thread are seen by the getters on another.
   */
  private volatile FlightInfo flightInfo;
  private volatile Bitmap airlineLogoBitmap;

  public Flight(FlightInfo flightInfo) {
    this.flightInfo = flightInfo;
  }

  public FlightInfo getFlightInfo() {
    return flightInfo;
  }

  public void setFlightInfo(FlightInfo flightInfo) {
    this.flightInfo = flightInfo;
  }

  /**
   * The logo path is the apiUrl setting plus "/airlines/", the airline code and ".png". With alic
   * "DRA", for example, it ends in "/airlines/DRA.png".
   */
  public String getAirlineLogoUrl() {
    return UserSettings.instance().getApiUrl() + "/airlines/" + flightInfo.getAirlineIC() + ".png";
  }

  public Bitmap getAirlineLogoBitmap() {
    return airlineLogoBitmap;
  }

  public void setAirlineLogoBitmap(Bitmap airlineLogoBitmap) {
    this.airlineLogoBitmap = airlineLogoBitmap;
  }

  /**
   * UserSettings.iataOrIcao chooses between the AI and IC codes; the route and airport getters
   * below use the same choice.
   */
  public String getFlightNumber() {
    return UserSettings.instance().iataOrIcao(flightInfo.getFlightNumberAI(), flightInfo.getFlightNumberIC());
  }

  public String getOriginAirportCode() {
    return UserSettings.instance().iataOrIcao(flightInfo.getOriginAirportCodeIA(), flightInfo.getOriginAirportCodeIC());
  }

  public String getDestinationAirportCode() {
    return UserSettings.instance().iataOrIcao(flightInfo.getDestinationAirportCodeIA(), flightInfo.getDestinationAirportCodeIC());
  }

  public String getRouteLabel() {
    return getOriginAirportCode() + " - " + getDestinationAirportCode();
  }

  /**
   * Passed in the order actual, estimated, scheduled, for Utils.shortCircuit to pick from; arrival
   * follows the same order.
   */
  public String getDepartureTime() {
    return Utils.shortCircuit(
      flightInfo.getActualDepartureTime(),
      flightInfo.getEstimatedDepartureTime(),
      flightInfo.getScheduledDepartureTime()
    );
  }

  public String getArrivalTime() {
    return Utils.shortCircuit(
      flightInfo.getActualArrivalTime(),
      flightInfo.getEstimatedArrivalTime(),
      flightInfo.getScheduledArrivalTime()
    );
  }

  public String getOriginCity() {
    return Utils.capitalizeEveryWord(flightInfo.getOriginCity());
  }

  public String getDestinationCity() {
    return Utils.capitalizeEveryWord(flightInfo.getDestinationCity());
  }

  public String getOriginTimezone() {
    return flightInfo.getOriginTimezone();
  }

  public String getDestinationTimezone() {
    return flightInfo.getDestinationTimezone();
  }

  public Integer getProgress() {
    return flightInfo.getProgress();
  }

  /**
   * The translated status followed by the time left, e.g. "Arriving in 1h 2m". Once the time has
   * run out, the label's inversion is shown instead where one is mapped, and no time follows.
   */
  public String getStatusLabel() {
    StatusInfo statusInfo = flightInfo.getStatusInfo();
    UserSettings settings = UserSettings.instance();
    Integer seconds = statusInfo.getSeconds();

    // With seconds 0 and label "Arriving in" mapped to "Landed", the result is "Landed". A label
    // with no mapping falls through to the text below.
    if (seconds != null && seconds <= 0) {
      String inversion = settings.getStatusLabelInversion(statusInfo.getLabel());
      if (inversion != null) {
        return inversion;
      }
    }

    String key = statusInfo.getTranslationKey();
    // A translation key is looked up in the i18n map, so key "ARRIVING_IN" gives "Lands in". With
    // no key, the raw label is shown.
    String label = key != null ? settings.getI18nString(key) : statusInfo.getLabel();
    // Null seconds, or seconds at or below zero without an inversion, give the label with no time
    // after it.
    if (seconds == null || seconds <= 0) {
      return label;
    }
    return label + " " + Utils.formatSeconds(seconds);
  }
}
