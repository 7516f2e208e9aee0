/*
 * A Robolectric test drives the app the way React Native would, with no JS bundle. It builds
 * MainActivity, obtains the React context and creates an ARView with two markers through the
 * registered view managers. It then feeds one rotation-vector reading, draws the view to a PNG and
 * taps the centre of the overlay. Next it points FFModule at a local flight-info server, follows a
 * flight and runs the foreground service that this starts. It waits for the notification to be
 * posted and then posted again, and finally sends the notification's two actions. The main looper
 * is idled after each step so that the work the step posted runs before the next one.
 */
package com.draritia.radarbox;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draritia.radarbox.AR.ARView;
import com.draritia.radarbox.FF.FFModule;
import com.draritia.radarbox.FF.MyForegroundService;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaScriptEvents;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.ViewManager;

import flightinfo.FlightInfoServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app started as Android starts it, with Robolectric as the device and this class in the
 * place of the JS bundle: it renders an ARView with two markers and follows a flight, through the
 * app's view managers and FFModule. Every event JS receives is printed as "js: ...".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {
  /**
   * Cast to MainApplication below to reach the React host, so the test's manifest must declare
   * that class as the application.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void run() throws Exception {
    // The device: permissions granted, a back camera, a gyroscope and a rotation vector sensor.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS);
    // Registers camera id 0 as back-facing on the shadow device, so a back camera can be found
    // when ARView asks for one.
    Camera.CameraInfo back = new Camera.CameraInfo();
    back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    ShadowCamera.addCameraInfo(0, back);
    SensorManager sensors = app.getSystemService(SensorManager.class);
    // Kept in a variable because its accuracy change and its reading are delivered by hand further
    // down; the gyroscope is only registered.
    Sensor rotationVector = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
    shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
    shadowOf(sensors).addSensor(rotationVector);

    // Only create() here: start, resume and visible wait until the ARView tree is built and set as
    // content.
    ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).create();
    ReactInstanceManager instanceManager = ((MainApplication) app).getReactNativeHost().getReactInstanceManager();
    ReactApplicationContext reactContext = (ReactApplicationContext) instanceManager.getCurrentReactContext();

    // JS: <ARView userLat userLng userAlt> holding two <ARViewChild> markers, each with a label.
    ThemedReactContext themed = new ThemedReactContext(reactContext, activity.get());
    // View managers are looked up by their JS-side names, the same path React's UIManager takes.
    ViewGroupManager<ViewGroup> arManager = (ViewGroupManager<ViewGroup>) instanceManager.createViewManager("ARView");
    ViewManager<View> markerManager = (ViewManager<View>) instanceManager.createViewManager("ARViewChild");
    // Tag 1 goes to the ARView and tags 2 and 3 to the markers, so every view gets its own tag as
    // React would assign.
    ARView arView = (ARView) arManager.createView(1, themed);
    arManager.updateProperties(arView, map("userLat", "45.07", "userLng", "7.69", "userAlt", "240"));
    String[][] markers = {{"DR417", "45.25", "7.69", "1500", "20"}, {"DR902", "45.25", "7.82", "1500", "22"}};
    for (int i = 0; i < markers.length; i++) {
      String[] m = markers[i];
      ViewGroup marker = (ViewGroup) markerManager.createView(2 + i, themed);
      markerManager.updateProperties(marker, map("lat", m[1], "lng", m[2], "alt", m[3], "fid", m[0], "distance", m[4]));
      TextView label = new TextView(themed);
      label.setText(m[0] + "  " + m[4] + " km");
      label.setTextColor(Color.WHITE);
      label.setBackgroundColor(0xFF1FA35B);
      label.setPadding(12, 12, 12, 12);
      // React's layout pass gives each view its frame.
      layout(label, 200, 60);
      marker.addView(label);
      marker.setLayoutParams(new ViewGroup.LayoutParams(200, 60));
      // Index i keeps the markers in row order within the ARView.
      arManager.addView(arView, marker, i);
    }
    // Set as content before start and resume, so the view is attached when the activity becomes
    // visible.
    activity.get().setContentView(arView);
    activity.start().resume().visible();
    idle();

    // The device: the sensor's accuracy and one reading, held upright with the back camera facing
    // north, toward the markers.
    for (SensorEventListener listener : shadowOf(sensors).getListeners()) {
      listener.onAccuracyChanged(rotationVector, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
    }
    shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
        .setSensor(rotationVector).setValues(new float[] {0.7071068f, 0, 0, 0.7071068f})
        .setTimestamp(System.nanoTime()).build());
    idle();

    // Sized from the ARView's laid-out size. Bitmap.createBitmap throws if either side is zero, so
    // the view must have been laid out by the idle above.
    Bitmap screen = Bitmap.createBitmap(arView.getWidth(), arView.getHeight(), Bitmap.Config.ARGB_8888);
    // Filled first so that areas the view leaves undrawn are not transparent in the PNG.
    screen.eraseColor(0xFF37474F);
    arView.draw(new Canvas(screen));
    save(screen, "ar-view.png");

    // The user taps the marker in the middle of the screen.
    View overlay = arView.arOverlay;
    // Only an ACTION_DOWN is sent, at the overlay's centre, where the north-facing reading puts
    // the marker straight ahead.
    overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
        overlay.getWidth() / 2f, overlay.getHeight() / 2f, 0));

    // The flight-info API on this machine, answering from the example's own data.
    FlightInfoServer server = FlightInfoServer.start(0, new File("src/example/data"), "example-token");
    // The finally stops the server even when a step in between throws.
    try {
      FFModule ffModule = (FFModule) reactContext.getNativeModule("FFModule");
      // i18n supplies the text for the status translation key sent below. statusLabelInversions
      // supplies what the status label becomes once its seconds run out; Flight.getStatusLabel
      // applies both.
      WritableMap settings = map("apiUrl", server.url(), "token", "example-token", "locale", "en-GB",
          "designator", "iata");
      settings.putMap("i18n", map("ARRIVING_IN", "Lands in"));
      settings.putMap("statusLabelInversions", map("Arriving in", "Landed"));
      ffModule.setUserSettings(settings);

      WritableMap flight = map("fid", "2718281", "fnia", "DR417", "fnic", "DRA417", "alic", "DRA",
          "aporgia", "TRN", "aporgic", "LIMF", "aporgci", "TURIN", "aporgtzns", "CET",
          "apdstia", "LIS", "apdstic", "LPPT", "apdstci", "LISBON", "apdsttzns", "WET",
          "deps", "14:05", "arrs", "16:10", "status", "scheduled");
      flight.putInt("progress", 0);
      // The first refresh comes when these seconds run out.
      WritableMap status = map("text", "Arriving in", "trans", "ARRIVING_IN");
      status.putInt("ts", 4);
      flight.putMap("statusLabel", status);
      // follow stops any notification already kept for this uuid, starts a new one and asks for
      // the foreground service.
      ffModule.follow("2718281001", flight);

      // The device runs the foreground service the app starts.
      Intent service = shadowOf(app).getNextStartedService();
      System.out.println("service started: " + service.getComponent().getShortClassName());
      Robolectric.buildService(MyForegroundService.class, service).create().startCommand(0, 1);

      // With null, await accepts any notification posted under the id.
      Notification notification = await(null);
      print(notification);
      System.out.println("waiting for the first refresh...");
      // Passing the first notification makes await wait for a different object, that is a re-post,
      // which comes after the 4 seconds given in ts.
      notification = await(notification);
      print(notification);
      save(render(notification.bigContentView), "notification.png");

      // Each action's PendingIntent is sent, and the looper is idled so its handling finishes
      // before the next action.
      notification.actions[0].actionIntent.send();
      idle();
      notification.actions[1].actionIntent.send();
      idle();
      // Null when no service was stopped, which the printed boolean reports.
      Intent stopped = shadowOf(app).getNextStoppedService();
      System.out.println("service stopped: " + (stopped != null));
    } finally {
      server.stop();
    }
  }

  /**
   * Pairs keys with values, all of them strings; ints and nested maps are added with putInt and
   * putMap afterwards. An odd number of arguments throws ArrayIndexOutOfBoundsException on the
   * last key.
   */
  private static WritableMap map(String... keysAndValues) {
    WritableMap map = Arguments.createMap();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      map.putString(keysAndValues[i], keysAndValues[i + 1]);
    }
    return map;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * EXACTLY specs force the view to the given size whatever it asks for, and layout places it at
   * the origin.
   */
  private static void layout(View view, int width, int height) {
    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, width, height);
  }

  /** The flight's notification once it is posted anew (other than the one given), for 20 s at most. */
  private Notification await(Notification previous) throws InterruptedException {
    android.app.NotificationManager manager = app.getSystemService(android.app.NotificationManager.class);
    for (int i = 0; i < 200; i++) {
      idle();
      Notification notification = shadowOf(manager).getNotification(718281001);
      if (notification != null && notification != previous) {
        return notification;
      }
      Thread.sleep(100);
    }
    throw new AssertionError("no notification");
  }

  /**
   * The views are applied inside a FrameLayout parent. Width is fixed at 360 px and height is
   * unspecified, so the layout takes its content's own height. It is then laid out so it can be
   * drawn and saved.
   */
  private View render(android.widget.RemoteViews views) {
    View view = views.apply(app, new FrameLayout(app));
    view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    return view;
  }

  private void print(Notification notification) {
    System.out.println("notification, collapsed: " + texts(render(notification.contentView)));
    System.out.println("notification, expanded:  " + texts(render(notification.bigContentView)));
  }

  /**
   * Collects depth-first, in child order, each TextView's text in brackets. For example, two
   * labels DR417 and TRN - LIS give "[DR417][TRN - LIS]". Views that neither show text nor hold
   * children add an empty string.
   */
  private static String texts(View view) {
    if (view instanceof TextView) {
      return "[" + ((TextView) view).getText() + "]";
    }
    StringBuilder texts = new StringBuilder();
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts.append(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts.toString();
  }

  /**
   * The view must already be laid out, since its current width and height size the bitmap.
   */
  private static void save(View view, String name) throws IOException {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.WHITE);
    view.draw(new Canvas(bitmap));
    save(bitmap, name);
  }

  /**
   * Writes into the "target" directory, which must exist or FileOutputStream throws. PNG is
   * lossless, so the quality of 100 has no effect.
   */
  private static void save(Bitmap bitmap, String name) throws IOException {
    File file = new File("target", name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("saved " + file);
  }
}
