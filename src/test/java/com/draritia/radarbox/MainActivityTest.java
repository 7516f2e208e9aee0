package com.draritia.radarbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.draritia.radarbox.AR.ARModule;
import com.draritia.radarbox.FF.FFModule;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startBuildsTheReactContextFromTheAppsPackages() {
    assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
    Robolectric.buildActivity(MainActivity.class).setup();

    ReactInstanceManager manager = ((MainApplication) RuntimeEnvironment.getApplication())
        .getReactNativeHost().getReactInstanceManager();
    ReactContext context = manager.getCurrentReactContext();
    assertTrue(context.getNativeModule("ARModule") instanceof ARModule);
    assertTrue(context.getNativeModule("FFModule") instanceof FFModule);
    assertEquals("ARView", manager.createViewManager("ARView").getName());
    assertNotNull(manager.createViewManager("ARViewChild"));
  }
}
