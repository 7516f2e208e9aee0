package com.draritia.radarbox.FF;

import com.facebook.react.bridge.ReadableMap;

/**
 * One flight's data, read either from a React map or from API JSON. getMap is what is sent to
 * JavaScript with each update, and getFlightId is what the refresh request uses.
 */
public interface FlightInfo {
  public ReadableMap getMap();

  public String getAirlineIC();

  public String getActualArrivalTime();

  public String getActualDepartureTime();

  public String getEstimatedArrivalTime();

  public String getEstimatedDepartureTime();

  public String getScheduledArrivalTime();

  public String getScheduledDepartureTime();

  public String getDestinationAirportCodeIA();

  public String getDestinationAirportCodeIC();

  public String getDestinationCity();

  public String getDestinationTimezone();

  public String getFlightId();

  public String getFlightNumberAI();

  public String getFlightNumberIC();

  public String getOriginAirportCodeIA();

  public String getOriginAirportCodeIC();

  public String getOriginCity();

  public String getOriginTimezone();

  public Integer getProgress();

  public String getStatus();

  public StatusInfo getStatusInfo();
}
