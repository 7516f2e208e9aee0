/*
 * React Native view manager that exposes ARView to JavaScript under the name "ARView". It creates
 * the view, hands the user's latitude, longitude and altitude props to it, and registers two
 * direct events. Each child insertion or removal rebuilds the overlay's object list from the
 * current children, so the overlay works from the ARViewChild children actually present. When a
 * view is dropped, its onHostDestroy runs before the base manager's own drop handling.
 */
package com.draritia.radarbox.AR;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Map;

public class ARManager extends ViewGroupManager<ARView> {
    private static final String REACT_CLASS = "ARView";

    ReactApplicationContext mCallerContext;

    /**
     * Keeps the application context; the manager itself holds no view state.
     */
    public ARManager(ReactApplicationContext reactContext) {
        super();
        this.mCallerContext = reactContext;
    }

    // React props
    @ReactProp(name = "userLat", customType = "none")
    public void setUserLatitude(ARView view, String userLat) {
        // The prop arrives from JavaScript as a String and is passed to ARView unchanged; any
        // parsing happens in the view.
        view.setLatitude(userLat);
    }
    @ReactProp(name = "userLng", customType = "none")
    public void setUserLongitude(ARView view, String userLng) {
        view.setLongitude(userLng);
    }
    @ReactProp(name = "userAlt", customType = "none")
    public void setUserAltitude(ARView view, String userAlt) {
        view.setAltitude(userAlt);
    }
    // End React props

    public enum Events {
        /**
         * Each name serves both as the event name and as its registration name in
         * getExportedCustomDirectEventTypeConstants, so the JavaScript props onCameraReady and
         * onMountError receive these events.
         */
        EVENT_CAMERA_READY("onCameraReady"),
        EVENT_ON_MOUNT_ERROR("onMountError");

        private final String mName;

        Events(final String name) {
            mName = name;
        }

        @Override
        public String toString() {
            return mName;
        }
    }

    @Override
    public void onDropViewInstance(ARView view) {
        view.onHostDestroy();
        super.onDropViewInstance(view);
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @NonNull
    @Override
    protected ARView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new ARView(reactContext);
    }

    @Override
    public void addView(ARView parent, View child, int index) {
        parent.addView(child, index);
        // The overlay keeps its own list rather than reading children at draw time, so the list
        // must be rebuilt after every insertion.
        updateARObjects(parent);
    }

    @Override
    public void removeViewAt(ARView parent, int index) {
        // Only removal asserts the UI thread; addView does no such check.
        UiThreadUtil.assertOnUiThread();
        parent.removeViewAt(index);
        updateARObjects(parent);
    }

    public void updateARObjects(ARView parent){
        Log.d(REACT_CLASS, "updateARObjects");
        // If the overlay or its list does not exist yet, nothing is rebuilt; the next add or
        // remove tries again.
        if(parent.arOverlay != null && parent.arOverlay.arObjects != null) {
            // The list is cleared and refilled rather than patched, so removed views drop out and
            // order follows child order. Other view types are skipped: children [ARViewChild A,
            // plain View, ARViewChild B] give [A, B].
            parent.arOverlay.arObjects.clear();
            for (int i = 0; i < getChildCount(parent); ++i) {
                View childView = getChildAt(parent, i);
                if(childView instanceof ARViewChild){
                    parent.arOverlay.arObjects.add((ARViewChild) childView);
                }
            }

            // Forces a redraw so the new object set appears without waiting for a sensor update.
            parent.arOverlay.invalidate();
        }
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        final MapBuilder.Builder<String, Object> builder = MapBuilder.builder();
        for (Events event : Events.values()) {
            // Produces entries such as "onCameraReady" → {registrationName: "onCameraReady"}.
            builder.put(event.toString(), MapBuilder.of("registrationName", event.toString()));
        }
        return builder.build();
    }
}
