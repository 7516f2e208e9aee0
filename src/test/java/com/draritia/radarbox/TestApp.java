/*
 * Clears the static instance fields of Factory and UserSettings by reflection and empties the
 * recorded JS events before each build of MainActivity, whose onCreate makes the React context.
 * The other two helpers reach the instance manager and context through the application's host.
 */
package com.draritia.radarbox;

import com.draritia.radarbox.FF.Factory;
import com.draritia.radarbox.FF.UserSettings;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JavaScriptEvents;
import com.facebook.react.bridge.ReactApplicationContext;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** Starts the app as Android does, with the process-wide singletons of an earlier test cleared. */
public final class TestApp {
  private TestApp() {}

  /** MainActivity created (the React context exists) but not yet resumed. */
  public static ActivityController<MainActivity> create() {
    try {
      for (Class<?> singleton : new Class<?>[] {Factory.class, UserSettings.class}) {
        Field instance = singleton.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
      }
    } catch (ReflectiveOperationException e) {
      // A missing or unsettable field fails the test at once rather than letting it run on an
      // earlier test's state.
      throw new AssertionError(e);
    }
    // Events left over from an earlier test would make checks such as assertNull(event(...)) fail
    // wrongly.
    JavaScriptEvents.clear();
    return Robolectric.buildActivity(MainActivity.class).create();
  }

  public static ReactInstanceManager instanceManager() {
    return ((MainApplication) RuntimeEnvironment.getApplication())
        .getReactNativeHost().getReactInstanceManager();
  }

  public static ReactApplicationContext reactContext() {
    // Null until an activity has been created, since that is when the context is built.
    return (ReactApplicationContext) instanceManager().getCurrentReactContext();
  }
}
