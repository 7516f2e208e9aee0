/*
 * Backs flight data with an org.json JSONObject, supplying the typed get and put primitives that
 * BaseFlightInfo builds on. The nested "statusLabel" object is pulled out at construction and
 * handed to a JsonStatusInfo for the superclass. Reads swallow every exception and fall back, and
 * getMap converts the object for React Native.
 */
package com.draritia.radarbox.FF;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JSONArguments;
import com.facebook.react.bridge.ReadableMap;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFlightInfo extends BaseFlightInfo {
  private final JSONObject json;

  JsonFlightInfo(JSONObject json) {
    // createStatusInfo must be static because it runs before the json field is assigned.
    super(createStatusInfo(json));
    this.json = json;
  }

  @Override
  protected String getString(String key, String fallback) {
    try {
      String value = json.getString(key);
      // org.json renders a JSON null as the text "null", so it is treated as absent.
      if (!"null".equals(value)) {
        return value;
      }
    } catch (Exception e) {
    }
    return fallback;
  }

  @Override
  protected Integer getInt(String key) {
    try {
      return json.getInt(key);
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  protected Boolean getBoolean(String key) {
    try {
      return json.getBoolean(key);
    } catch (Exception e) {
      // A missing or non-boolean value reads as false, not null.
      return false;
    }
  }

  @Override
  protected void putString(String key, String value) {
    try {
      // With a null value, org.json removes the key instead of storing it.
      json.put(key, value);
    } catch (Exception e) {
    }
  }

  @Override
  protected void putInt(String key, Integer value) {
    try {
      json.put(key, value);
    } catch (Exception e) {
    }
  }

  @Override
  protected void putBoolean(String key, Boolean value) {
    try {
      json.put(key, value);
    } catch (Exception e) {
    }
  }

  @Override
  public ReadableMap getMap() {
    try {
      return JSONArguments.fromJSONObject(json);
    } catch (JSONException e) {
      return Arguments.createMap();
    }
  }

  private static StatusInfo createStatusInfo(JSONObject object) {
    JSONObject statusLabel = null;
    try {
      statusLabel = object.getJSONObject("statusLabel");
    } catch (JSONException e) {
    }
    return new JsonStatusInfo(statusLabel);
  }
}
