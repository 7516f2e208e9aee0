package com.draritia.radarbox.AR;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

/**
 * The direct event "onCameraReady" of one ARView, sent once its camera has opened; it carries an
 * empty map.
 */
public class CameraReadyEvent extends Event<CameraReadyEvent> {

    private CameraReadyEvent(int viewTag) {
        super(viewTag);
    }

    /**
     * Allocates a new event on every call; there is no pooling.
     */
    public static CameraReadyEvent obtain(int viewTag) {
        return new CameraReadyEvent(viewTag);
    }

    @Override
    public String getEventName() {
        return ARManager.Events.EVENT_CAMERA_READY.toString();
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        // The payload is always an empty map, so JS tells which view's camera opened only from the
        // tag and the event name.
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), Arguments.createMap());
    }
}
