/*
 * Stands in for a flight with no data: reads give "", 0 or null, writes are dropped, and the map
 * is empty.
 */
package com.draritia.radarbox.FF;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;

public class EmptyFlightInfo extends BaseFlightInfo {
    public EmptyFlightInfo() {
        super(new EmptyStatusInfo());
    }

    /**
     * Ignores defaultValue, so getStatus returns "" here, not "unknown".
     */
    protected String getString(String key, String defaultValue) {
        return "";
    }

    protected Integer getInt(String key) {
        return 0;
    }

    protected Boolean getBoolean(String key) {
        return null;
    }

    @Override
    public ReadableMap getMap() {
        return Arguments.createMap();
    }

    protected void putString(String name, String value) {
    }

    protected void putInt(String key, Integer value) {
    }

    protected void putBoolean(String key, Boolean value) {
    }
}
