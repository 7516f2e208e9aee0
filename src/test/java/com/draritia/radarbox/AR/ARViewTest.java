package com.draritia.radarbox.AR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.draritia.radarbox.MainActivity;
import com.draritia.radarbox.TestApp;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaScriptEvents;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.ViewManager;
import com.google.android.cameraview.AspectRatio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ARViewTest {
  /**
   * One degree of latitude and longitude at 45° north, in metres, so markers can be placed in
   * metres.
   */
  static final double LAT = 45, LNG = 7, M_PER_DEG_LAT = 111131.75, M_PER_DEG_LNG = 78846.8;

  /** The app started with one ARView from the registered manager, on screen and resumed. */
  static final class Scene {
    final ActivityController<MainActivity> controller = TestApp.create();
    final SensorManager sensors = controller.get().getSystemService(SensorManager.class);
    final ThemedReactContext themed =
        new ThemedReactContext(TestApp.reactContext(), controller.get());
    @SuppressWarnings("unchecked")
    final ViewGroupManager<ARView> manager =
        (ViewGroupManager<ARView>) TestApp.instanceManager().createViewManager("ARView");
    ARView view;
    long time;

    /**
     * Sensors and the permission are set up before the view is created, so the view sees them when
     * it starts.
     */
    Scene(boolean granted, int... sensorTypes) {
      for (int type : sensorTypes) {
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
      }
      if (granted) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
      }
      Camera.CameraInfo info = new Camera.CameraInfo();
      info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
      ShadowCamera.addCameraInfo(0, info);
      // the back camera offers 4:3 and 16:9
      Camera camera = Camera.open(0);
      for (String sizes : new String[] {"preview-size-values", "picture-size-values"}) {
        camera.getParameters().set(sizes, "640x480,1280x720");
      }
      // Released so the view can open the camera itself.
      camera.release();
      // The tag 7 comes back as target=7 in onCameraReady.
      view = manager.createView(7, themed);
      controller.get().setContentView(view);
      controller.start().resume().visible();
      // Runs the work the view posted to the main looper during resume.
      idle();
    }

    static Scene open(int... sensorTypes) {
      return new Scene(true, sensorTypes);
    }

    Scene user(double lat, double lng, String alt) {
      manager.updateProperties(view,
          props("userLat", "" + lat, "userLng", "" + lng, "userAlt", alt));
      return this;
    }

    /** A marker the given metres north and east of (LAT, LNG). */
    Scene marker(String fid, double north, double east, String distance) {
      ViewManager<ARViewChild> m = TestApp.instanceManager().createViewManager("ARViewChild");
      // Tags start at 100 and grow with the child count, so each marker's tag is different.
      ARViewChild child = m.createView(100 + view.getChildCount(), themed);
      // 1000 m north adds 1000 / 111131.75 ≈ 0.009 degrees to LAT.
      m.updateProperties(child, props("lat", "" + (LAT + north / M_PER_DEG_LAT),
          "lng", "" + (LNG + east / M_PER_DEG_LNG), "alt", "0", "fid", fid, "distance", distance));
      // This size shows up as "Bitmap (200 x 60)" in the drawn description.
      child.setLayoutParams(new ViewGroup.LayoutParams(200, 60));
      // Added at index 0, so removeViewAt(view, 0) removes the marker added last.
      manager.addView(view, child, 0);
      idle();
      return this;
    }

    void send(int type, float... values) {
      // Each event is one second after the last; gyroscope rates in the tests are turned into
      // angles over this second.
      time += 1_000_000_000L;
      shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
          .setSensor(sensors.getDefaultSensor(type)).setValues(values).setTimestamp(time).build());
      idle();
    }

    /** Back camera facing north, held upright: a marker due north lands at the centre. */
    Scene cameraNorth() {
      send(Sensor.TYPE_ROTATION_VECTOR, camera(0));
      return this;
    }

    void accuracy(int status) {
      for (SensorEventListener l : shadowOf(sensors).getListeners()) {
        // Every listener receives the accuracy change, reported for the magnetic field sensor.
        l.onAccuracyChanged(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), status);
      }
      idle();
    }

    /** Draws the overlay on a 320x480 canvas; returns what was drawn on it. */
    String draw() {
      Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
      view.arOverlay.draw(canvas);
      return shadowOf(canvas).getDescription();
    }

    void tap(float x, float y) {
      // Only ACTION_DOWN is sent; no up event follows.
      view.arOverlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }
  }

  static WritableMap props(String... keysAndValues) {
    WritableMap map = Arguments.createMap();
    // Keys and values alternate; an odd count throws on the last key.
    for (int i = 0; i < keysAndValues.length; i += 2) {
      map.putString(keysAndValues[i], keysAndValues[i + 1]);
    }
    return map;
  }

  static void idle() {
    // Events the view posts to the main looper are only delivered once this runs.
    shadowOf(Looper.getMainLooper()).idle();
  }

  static List<String> js(String event) {
    // The trailing space keeps "accuracy" from matching a longer event name that starts with it.
    return JavaScriptEvents.received().stream().filter(l -> l.startsWith(event + " "))
        .collect(Collectors.toList());
  }

  static String last(String event) {
    List<String> lines = js(event);
    // Null when no event of that name has been sent.
    return lines.isEmpty() ? null : lines.get(lines.size() - 1);
  }

  /** Held upright, the back camera turned clockwise from north by the given degrees. */
  static float[] camera(double degrees) {
    // The angle is negated so that turning clockwise from north gives a negative turn about the up
    // axis. camera(0) is {0.7071, 0, 0, 0.7071}, a 90 degree turn about x that holds the phone
    // upright.
    double half = Math.toRadians(-degrees) / 2;
    float c = (float) (Math.cos(half) * Math.sqrt(0.5)), s = (float) (Math.sin(half) * Math.sqrt(0.5));
    return new float[] {c, s, s, c};
  }

  @Test
  public void cameraOpensOnHostResumeAndFollowsTheHost() {
    Scene s = Scene.open();
    assertTrue(s.view.isCameraOpened());
    assertEquals(List.of("onCameraReady {target=7}"), js("onCameraReady"));
    AspectRatio widest = Collections.max(s.view.getSupportedAspectRatios(),
        Comparator.comparing(AspectRatio::toFloat));
    // Of 4:3 and 16:9, the wider 16:9 is expected.
    assertEquals(widest, s.view.getAspectRatio());

    s.controller.pause();
    assertFalse(s.view.isCameraOpened());
    s.controller.resume();
    assertTrue(s.view.isCameraOpened());
    s.manager.onDropViewInstance(s.view);
    assertFalse(s.view.isCameraOpened());
    // After the drop, resuming the host no longer reopens the camera.
    s.controller.pause().resume();
    assertFalse(s.view.isCameraOpened());
  }

  @Test
  public void userPropsPlaceTheUserTheMarkersAreSeenFrom() {
    Scene s = Scene.open(Sensor.TYPE_ROTATION_VECTOR).marker("A", 1000, 0, "1").cameraNorth();
    s.draw();
    // With no user position yet, nothing is selected and no event is sent.
    assertEquals(List.of(), js("ar-selected"));
    s.user(LAT, LNG, "0").draw();
    assertEquals("ar-selected {selected=A}", last("ar-selected"));
    // From 2000 m north, the marker is 1000 m behind the camera, so the selection is cleared with
    // null.
    s.user(LAT + 2000 / M_PER_DEG_LAT, LNG, "0").draw();
    assertEquals("ar-selected {selected=null}", last("ar-selected"));
  }

  @Test
  public void markerStraightAheadIsSelectedUntilRemoved() {
    Scene s = Scene.open(Sensor.TYPE_ROTATION_VECTOR).user(LAT, LNG, "0")
        .marker("A", 1000, 0, "1").cameraNorth();
    assertTrue(s.draw().contains("Bitmap (200 x 60) at"));
    assertEquals("ar-selected {selected=A}", last("ar-selected"));
    s.manager.removeViewAt(s.view, 0);
    assertFalse(s.draw().contains("Bitmap (200 x 60)"));
    // Removing the selected marker sends an explicit null.
    assertEquals("ar-selected {selected=null}", last("ar-selected"));
  }

  @Test
  public void tapOnMarkerSendsItsFid() {
    Scene s = Scene.open(Sensor.TYPE_ROTATION_VECTOR).user(LAT, LNG, "0")
        .marker("A", 1000, 0, "1").cameraNorth();
    s.draw();
    // A tap at the middle of the width hits the marker straight ahead.
    s.tap(160, 250);
    assertEquals(List.of("ar-clicked {clicked=A}"), js("ar-clicked"));
  }

  @Test
  public void sensorReadingsBecomeHeadingAndAccuracy() {
    Scene s = Scene.open(Sensor.TYPE_ROTATION_VECTOR);
    s.send(Sensor.TYPE_ROTATION_VECTOR, camera(100.5));
    // A heading of 100.5 degrees is expected as 100.
    assertEquals("heading {heading=100}", last("heading"));
    s.accuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
    assertEquals(List.of("accuracy {accuracy=High}"), js("accuracy"));
  }
}
