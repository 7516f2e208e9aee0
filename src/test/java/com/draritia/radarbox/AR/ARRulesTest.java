package com.draritia.radarbox.AR;

import static com.draritia.radarbox.AR.ARViewTest.LAT;
import static com.draritia.radarbox.AR.ARViewTest.LNG;
import static com.draritia.radarbox.AR.ARViewTest.M_PER_DEG_LAT;
import static com.draritia.radarbox.AR.ARViewTest.camera;
import static com.draritia.radarbox.AR.ARViewTest.js;
import static com.draritia.radarbox.AR.ARViewTest.last;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.draritia.radarbox.AR.ARViewTest.Scene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ARRulesTest {
  /**
   * Short names for the sensor types, so the table below stays readable.
   */
  static final int ACC = Sensor.TYPE_ACCELEROMETER, MAG = Sensor.TYPE_MAGNETIC_FIELD,
      GRAV = Sensor.TYPE_GRAVITY, ROT = Sensor.TYPE_ROTATION_VECTOR, GYRO = Sensor.TYPE_GYROSCOPE;

  @Test
  public void providerIsChosenFromTheSensorsPresent() {
    // Each row lists the sensors present, and chosen holds the provider expected at the same
    // index. Gyroscope with gravity but no magnetometer gets none, and a rotation vector beats the
    // compass pair.
    int[][] present = {{}, {GYRO, GRAV, ACC}, {GYRO, ACC, MAG}, {GRAV, ACC, MAG}, {ROT, GRAV, MAG},
        {GYRO, ROT}};
    Class<?>[] chosen = {null, null, AccelerometerCompassProvider.class,
        GravityCompassProvider.class, RotationVectorProvider.class,
        ImprovedOrientationSensor2Provider.class};
    for (int i = 0; i < present.length; i++) {
      Scene s = Scene.open(present[i]);
      assertEquals(chosen[i] == null ? List.of() : List.of(chosen[i]),
          shadowOf(s.sensors).getListeners().stream().filter(l -> l instanceof OrientationProvider)
              .map(Object::getClass).collect(Collectors.toList()));
      // With no provider, a single "None" accuracy is sent at start; with a provider, nothing is
      // sent.
      assertEquals(chosen[i] == null ? List.of("accuracy {accuracy=None}") : List.of(),
          js("accuracy"));
      // The view is dropped and the shadow sensors are reset, so listeners and sensors from one
      // row do not carry into the next.
      s.manager.onDropViewInstance(s.view);
      ShadowSensorManager.reset();
    }
  }

  @Test
  public void accelerometerCompassAccuracyStringsAreSentOnChange() {
    Scene s = Scene.open(ACC, MAG);
    // Six statuses give five events: the repeated HIGH sends nothing, and NO_CONTACT reads as
    // Unknown.
    for (int status : new int[] {SensorManager.SENSOR_STATUS_UNRELIABLE,
        SensorManager.SENSOR_STATUS_ACCURACY_LOW, SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM,
        SensorManager.SENSOR_STATUS_ACCURACY_HIGH, SensorManager.SENSOR_STATUS_ACCURACY_HIGH,
        SensorManager.SENSOR_STATUS_NO_CONTACT}) {
      s.accuracy(status);
    }
    assertEquals(List.of("accuracy {accuracy=Unreliable}", "accuracy {accuracy=Low}",
        "accuracy {accuracy=Medium}", "accuracy {accuracy=High}", "accuracy {accuracy=Unknown}"),
        js("accuracy"));
  }

  @Test
  public void compassProvidersTakeTheirOwnGravitySensor() {
    // A heading of 100.5 degrees is expected as 100.
    double h = Math.toRadians(100.5);
    for (int gravity : new int[] {ACC, GRAV}) {
      Scene s = Scene.open(gravity, MAG);
      // upright, the camera turned h from north
      s.send(gravity, 0, 9.81f, 0);
      // The field has a horizontal part of 20, split by h between x and z, and a part of 40 along
      // y, the vertical axis when the phone is upright.
      s.send(MAG, (float) (-20 * Math.sin(h)), -40, (float) (-20 * Math.cos(h)));
      assertEquals("heading {heading=100}", last("heading"));
      s.manager.onDropViewInstance(s.view);
      ShadowSensorManager.reset();
    }
  }

  @Test
  public void gyroscopeTurnsTheOrientationAndTheRotationVectorCorrectsIt() {
    Scene s = Scene.open(GYRO, ROT);
    s.send(ROT, camera(0));
    assertEquals("heading {heading=0}", last("heading"));
    // The first gyroscope event only sets the start time. Events are one second apart, so the next
    // one turns the camera 100.5 degrees.
    s.send(GYRO, 0, 0, 0);
    s.send(GYRO, 0, (float) Math.toRadians(-100.5), 0);
    assertEquals("heading {heading=100}", last("heading"));
    for (int i = 0; i < 10; i++) {
      s.send(ROT, camera(90.5)); // 10 degrees off: pulled 2% of the way each time
    }
    // 100.5 minus 10 × (1 − 0.98^10) is about 98.67, expected as 98.
    assertEquals("heading {heading=98}", last("heading"));
    s.send(ROT, camera(0));
    // A gap of nearly 99 degrees is not closed in 2% steps: one reading sets the heading outright.
    assertEquals("heading {heading=0}", last("heading"));
  }

  @Test
  public void withoutCameraPermissionNothingStarts() {
    // The permission is not granted, so neither the camera nor any sensor listener starts.
    Scene s = new Scene(false, ROT);
    assertFalse(s.view.isCameraOpened());
    assertEquals(List.of(), js("onCameraReady"));
    assertEquals(List.of(), shadowOf(s.sensors).getListeners());
  }

  @Test
  public void userIsSouthOfAPointToTheNorthAndBelowOneAbove() {
    float[] user = LocationHelper.WGS84toECEF(LAT, LNG, 0);
    float[] north = LocationHelper.WGS84toECEF(LAT + 1000 / M_PER_DEG_LAT, LNG, 0);
    float[] above = LocationHelper.WGS84toECEF(LAT, LNG, 1000);
    // The result has a fourth component of 1; each value may be off by up to 1 metre.
    assertArrayEquals(new float[] {0, -1000, 0, 1},
        LocationHelper.ECEFtoENU(LAT, LNG, user, north), 1);
    assertArrayEquals(new float[] {0, 0, -1000, 1},
        LocationHelper.ECEFtoENU(LAT, LNG, user, above), 1);
  }

  @Test
  public void centralZoneWinsOverPlainHits() {
    // A is 1000 m due north and B is 500 m east of it. B's distance label is the smaller one.
    Scene s = Scene.open(ROT).user(LAT, LNG, "0").marker("A", 1000, 0, "2")
        .marker("B", 1000, 500, "1").cameraNorth();
    String drawn = s.draw();
    assertEquals(2, Pattern.compile("Bitmap \\(200 x 60\\) at").matcher(drawn).results().count());
    // A, straight ahead, is selected even though B has the smaller distance.
    assertEquals(List.of("ar-selected {selected=A}"), js("ar-selected"));
    s.tap(290, 250);
    // x 200 is where the central zone decides for A over B. The tap at (20, 20) hits nothing and
    // sends no event.
    s.tap(200, 250);
    s.tap(20, 20);
    assertEquals(List.of("ar-clicked {clicked=B}", "ar-clicked {clicked=A}"), js("ar-clicked"));
  }
}
