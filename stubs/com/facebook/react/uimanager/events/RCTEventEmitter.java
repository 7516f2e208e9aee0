// Stand-in for React Native's runtime: the JS interface that receives view events.
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.WritableMap;

public interface RCTEventEmitter extends JavaScriptModule {
  /**
   * React Native's version also declares receiveTouches; this stub has only receiveEvent.
   */
  void receiveEvent(int targetTag, String eventName, WritableMap event);
}
