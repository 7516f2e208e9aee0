// Stand-in for React Native's runtime: sends each view event to JS at once.
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.ReactContext;

public class EventDispatcher {
  private final ReactContext reactContext;

  public EventDispatcher(ReactContext reactContext) {
    this.reactContext = reactContext;
  }

  public void dispatchEvent(Event event) {
    // React Native queues events, may merge repeats, and sends them on a later frame; this stub
    // merges nothing.
    event.dispatch(reactContext.getJSModule(RCTEventEmitter.class));
  }
}
