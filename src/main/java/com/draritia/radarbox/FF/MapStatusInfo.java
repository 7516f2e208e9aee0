/*
 * Status label held in its own WritableMap, filled from the given map only when that map is not
 * null, with "ts", "text" and "trans" read through the Utils helpers.
 */
package com.draritia.radarbox.FF;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

class MapStatusInfo implements StatusInfo {
  private final WritableMap map = Arguments.createMap();

  MapStatusInfo(ReadableMap map) {
    if (map != null) {
      this.map.merge(map);
    }
  }

  public Integer getSeconds() {
    return Utils.getMapInteger(map, "ts");
  }

  public String getLabel() {
    return Utils.getMapString(map, "text");
  }

  public String getTranslationKey() {
    return Utils.getMapString(map, "trans");
  }

  public void setSeconds(Integer seconds) {
    map.putInt("ts", seconds);
  }
}
