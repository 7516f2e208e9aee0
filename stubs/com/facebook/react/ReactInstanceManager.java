// Stand-in for React Native's runtime: builds the one React context from the host's packages
// (with the UI module), hands out view managers by name and passes the activity's lifecycle to
// the context's listeners. No JS engine is started.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ViewManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactInstanceManager {
  private final Application application;
  private final List<ReactPackage> packages;
  private final Map<String, ViewManager> viewManagers = new HashMap<>();
  private volatile ReactApplicationContext currentReactContext;

  ReactInstanceManager(Application application, List<ReactPackage> packages) {
    this.application = application;
    this.packages = packages;
  }

  /**
   * Builds the context at once on the calling thread, unlike React Native, which builds it on a
   * background thread.
   */
  public synchronized void createReactContextInBackground() {
    if (currentReactContext != null) {
      return;
    }
    ReactApplicationContext reactContext = new ReactApplicationContext(application);
    reactContext.registerNativeModule(new UIManagerModule(reactContext));
    for (ReactPackage reactPackage : packages) {
      for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
        reactContext.registerNativeModule(module);
      }
      for (ViewManager viewManager : reactPackage.createViewManagers(reactContext)) {
        viewManagers.put(viewManager.getName(), viewManager);
      }
    }
    currentReactContext = reactContext;
  }

  public ReactContext getCurrentReactContext() {
    return currentReactContext;
  }

  public ViewManager createViewManager(String viewManagerName) {
    return viewManagers.get(viewManagerName);
  }

  public void onHostResume(Activity activity) {
    currentReactContext.onHostResume();
  }

  public void onHostPause(Activity activity) {
    currentReactContext.onHostPause();
  }

  public void onHostDestroy(Activity activity) {
    currentReactContext.onHostDestroy();
  }
}
