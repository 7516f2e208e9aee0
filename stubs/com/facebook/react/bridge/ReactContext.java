// Stand-in for React Native's runtime: a context that holds the native modules, the lifecycle
// listeners and the JS modules. A context made around another one (ThemedReactContext) shares
// that one's state. There is no separate native modules thread: such work runs at once.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public class ReactContext extends ContextWrapper {
  private final ReactContext root;
  private final CopyOnWriteArraySet<LifecycleEventListener> lifecycleEventListeners =
      new CopyOnWriteArraySet<>();
  private final Map<String, NativeModule> nativeModules = new LinkedHashMap<>();

  public ReactContext(Context base) {
    super(base);
    this.root = this;
  }

  protected ReactContext(Context base, ReactContext shared) {
    super(base);
    this.root = shared.root;
  }

  public void registerNativeModule(NativeModule module) {
    root.nativeModules.put(module.getName(), module);
  }

  public NativeModule getNativeModule(String moduleName) {
    return root.nativeModules.get(moduleName);
  }

  public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
    for (NativeModule module : root.nativeModules.values()) {
      if (nativeModuleInterface.isInstance(module)) {
        return nativeModuleInterface.cast(module);
      }
    }
    return null;
  }

  /** JS's end of the interface: each call is delivered to the JS side as one event. */
  public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
    return jsInterface.cast(Proxy.newProxyInstance(jsInterface.getClassLoader(),
        new Class<?>[] {jsInterface}, (proxy, method, args) -> {
          if (jsInterface == DeviceEventManagerModule.RCTDeviceEventEmitter.class) {
            JavaScriptEvents.deliver((String) args[0], args[1]);
          } else {
            // RCTEventEmitter.receiveEvent(targetTag, eventName, event)
            WritableMap event = Arguments.createMap();
            event.putInt("target", (Integer) args[0]);
            if (args[2] != null) {
              event.merge((ReadableMap) args[2]);
            }
            JavaScriptEvents.deliver((String) args[1], event);
          }
          return null;
        }));
  }

  public void runOnNativeModulesQueueThread(Runnable runnable) {
    runnable.run();
  }

  public void addLifecycleEventListener(LifecycleEventListener listener) {
    // A listener added while the host is resumed gets no onHostResume here; React Native calls it
    // at once.
    root.lifecycleEventListeners.add(listener);
  }

  public void removeLifecycleEventListener(LifecycleEventListener listener) {
    root.lifecycleEventListeners.remove(listener);
  }

  public void onHostResume() {
    for (LifecycleEventListener listener : root.lifecycleEventListeners) {
      listener.onHostResume();
    }
  }

  public void onHostPause() {
    for (LifecycleEventListener listener : root.lifecycleEventListeners) {
      listener.onHostPause();
    }
  }

  public void onHostDestroy() {
    for (LifecycleEventListener listener : root.lifecycleEventListeners) {
      listener.onHostDestroy();
    }
  }
}
