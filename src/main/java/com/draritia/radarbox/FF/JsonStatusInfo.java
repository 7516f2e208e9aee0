/*
 * Reads and writes the "ts", "text" and "trans" keys of a status JSON object that may be null, in
 * which case the getters return null and setSeconds does nothing because the exception is
 * swallowed.
 */
package com.draritia.radarbox.FF;

import org.json.JSONObject;

class JsonStatusInfo implements StatusInfo {
  private final JSONObject json;

  JsonStatusInfo(JSONObject json) {
    this.json = json;
  }

  public Integer getSeconds() {
    return json == null ? null : Utils.getJsonInteger(json, "ts");
  }

  public String getLabel() {
    return Utils.getJsonString(json, "text");
  }

  public String getTranslationKey() {
    return Utils.getJsonString(json, "trans");
  }

  public void setSeconds(Integer seconds) {
    try {
      json.put("ts", seconds);
    } catch (Exception e) {
    }
  }
}
