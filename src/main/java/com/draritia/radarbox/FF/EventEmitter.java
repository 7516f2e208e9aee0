/*
 * Sends flight events from native code to React Native JavaScript through the device event
 * emitter. Each public method builds a map that always holds "uuid", then hands it to emitEvent,
 * which looks up the current React context.
 */
package com.draritia.radarbox.FF;

import android.content.Context;

import com.draritia.radarbox.MainApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class EventEmitter {

    /**
     * If no React context exists yet, the event is dropped without error or queueing.
     */
    private void emitEvent(Context context, String eventName, Object params) {
        ReactContext reactContext = getReactContext(context);
        if (reactContext == null) {
            return;
        }

        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    private ReactContext getReactContext(Context context) {
        // Requires the application context to be a MainApplication; any other Application class
        // makes this cast throw ClassCastException.
        MainApplication application = (MainApplication) context.getApplicationContext();
        if (application == null) {
            return null;
        }

        ReactInstanceManager reactInstanceManager = application.getReactNativeHost().getReactInstanceManager();
        if (reactInstanceManager == null) {
            return null;
        }

        // Can be null while the React instance is still starting, which emitEvent treats as
        // nothing to send.
        return reactInstanceManager.getCurrentReactContext();
    }

    public void onSilenceFollowedFlight(Context context, String uuid) {
        WritableMap params = Arguments.createMap();
        params.putString("uuid", uuid);

        emitEvent(context, "onSilenceFollowedFlight", params);
    }

    public void onUnfollowFollowedFlight(Context context, String uuid) {
        WritableMap params = Arguments.createMap();
        params.putString("uuid", uuid);

        emitEvent(context, "onUnfollowFollowedFlight", params);
    }

    /**
     * The flight map goes out under "info" next to "uuid", both in the same event.
     */
    public void onUpdateFlight(Context context, String uuid, ReadableMap flight) {
        WritableMap params = Arguments.createMap();
        params.putString("uuid", uuid);
        params.putMap("info", flight);

        emitEvent(context, "onUpdateFlight", params);
    }
}
