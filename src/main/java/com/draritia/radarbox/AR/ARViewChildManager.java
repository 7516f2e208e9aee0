/*
 * Registers ARViewChild with React Native under the name "ARViewChild" and maps its five props,
 * lat, lng, alt, fid and distance, onto the view's setters. Each prop is declared as a String and
 * parsed by the view's own setter.
 */
package com.draritia.radarbox.AR;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

public class ARViewChildManager extends ViewGroupManager<ARViewChild> {
    private static final String REACT_CLASS = "ARViewChild";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    public ARViewChild createViewInstance(ThemedReactContext context) {
        // Each JavaScript element gets a fresh view whose fields stay zero or null until its props
        // arrive.
        return new ARViewChild(context);
    }

    @ReactProp(name = "lat", customType = "none")
    public void setLatitude(ARViewChild view, String value) {
        view.setLatitude(value);
    }

    @ReactProp(name = "lng", customType = "none")
    public void setLongitude(ARViewChild view, String value) {
        view.setLongitude(value);
    }
    @ReactProp(name = "alt", customType = "none")
    public void setAltitude(ARViewChild view, String value) {
        view.setAltitude(value);
    }
    @ReactProp(name = "fid", customType = "none")
    public void setFid(ARViewChild view, String value) {
        view.setFid(value);
    }
    @ReactProp(name = "distance", customType = "none")
    public void setDistance(ARViewChild view, String value) {
        view.setDistance(value);
    }
}
