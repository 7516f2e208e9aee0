/*
 * Backs flight data with a React Native WritableMap, giving BaseFlightInfo typed get and put
 * primitives over it. The constructor merges the incoming entries into a fresh map and wraps the
 * "statusLabel" sub-map in a MapStatusInfo, which keeps its own separate map, so seconds set there
 * are not reflected in getMap.
 */
package com.draritia.radarbox.FF;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;

import java.math.BigDecimal;

public class MapFlightInfo extends BaseFlightInfo {
  private final WritableMap map = Arguments.createMap();

  MapFlightInfo(ReadableMap map) {
    super(new MapStatusInfo(map.getMap("statusLabel")));
    this.map.merge(map);
  }

  @Override
  public String getFlightId() {
    if (!map.hasKey("fid")) {
      return null;
    }
    ReadableType type = map.getType("fid");
    if (type == ReadableType.String) {
      return map.getString("fid");
    }
    if (type == ReadableType.Number) {
      // A numeric id arrives as a double; BigDecimal avoids scientific form, so 123456789 becomes
      // "123456789" rather than "1.23456789E8".
      return BigDecimal.valueOf(map.getDouble("fid")).toPlainString();
    }
    return null;
  }

  @Override
  protected String getString(String key, String fallback) {
    return Utils.getMapString(map, key, fallback);
  }

  @Override
  protected Integer getInt(String key) {
    try {
      return map.getInt(key);
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  protected Boolean getBoolean(String key) {
    try {
      return map.getBoolean(key);
    } catch (Exception e) {
      return false;
    }
  }

  @Override
  protected void putString(String key, String value) {
    map.putString(key, value);
  }

  @Override
  protected void putInt(String key, Integer value) {
    // A null value is skipped, leaving any existing entry unchanged.
    if (value != null) {
      map.putInt(key, value);
    }
  }

  @Override
  protected void putBoolean(String key, Boolean value) {
    if (value != null) {
      map.putBoolean(key, value);
    }
  }

  @Override
  public ReadableMap getMap() {
    return map;
  }
}
