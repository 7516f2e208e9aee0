/*
 * Starts MainActivity through TestApp and checks that the React context holds the app's ARModule
 * and FFModule under their names, and that the ARView and ARViewChild view managers can be fetched
 * by name.
 */
package com.draritia.radarbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.draritia.radarbox.AR.ARModule;
import com.draritia.radarbox.FF.FFModule;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startBuildsTheReactContextFromTheAppsPackages() {
    // create alone builds the context; start and resume also pass the resume to the context's
    // lifecycle listeners.
    TestApp.create().start().resume();

    ReactInstanceManager manager = TestApp.instanceManager();
    ReactContext context = manager.getCurrentReactContext();
    assertTrue(context.getNativeModule("ARModule") instanceof ARModule);
    assertTrue(context.getNativeModule("FFModule") instanceof FFModule);
    assertEquals("ARView", manager.createViewManager("ARView").getName());
    assertEquals("ARViewChild", manager.createViewManager("ARViewChild").getName());
  }
}
