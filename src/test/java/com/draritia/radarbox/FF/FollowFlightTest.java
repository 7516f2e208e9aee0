/*
 * Drives the follow-flight feature end to end under Robolectric. FFModule is taken from the React
 * context that TestApp builds and is pointed at a FlightInfoServer, which serves JSON and PNG
 * files written into a temporary folder. Each test follows a flight through the module and then
 * polls the main looper until a notification, a JS event or a service intent shows up. It then
 * reads the inflated RemoteViews. The same flight JSON is passed straight to follow and, through
 * serve, is what a refresh fetches from the server.
 */
package com.draritia.radarbox.FF;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.draritia.radarbox.R;
import com.draritia.radarbox.TestApp;
import com.facebook.react.bridge.JSONArguments;
import com.facebook.react.bridge.JavaScriptEvents;
import com.facebook.react.bridge.ReadableMap;

import flightinfo.FlightInfoServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.Supplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FollowFlightTest {
  /**
   * Root the server is started on: flights/<fid>.json holds what a refresh gets, and
   * airlines/<code>.png holds the logos.
   */
  @Rule public TemporaryFolder data = new TemporaryFolder();

  private Application app;
  private FlightInfoServer server;
  private FFModule module;

  /**
   * org.json parses leniently, so the single-quoted strings and unquoted keys used throughout are
   * accepted.
   */
  static ReadableMap map(String json) throws Exception {
    return JSONArguments.fromJSONObject(new JSONObject(json));
  }

  /**
   * Always the flight with fid 2718281, TRN/LIMF to LIS/LPPT; only status and statusLabel vary.
   * statusLabel is spliced in unquoted, so callers pass a JSON object or null.
   */
  static String flight(String status, String statusLabel) {
    return "{fid:'2718281', fnia:'DR417', fnic:'DRA417', alic:'DRA', aporgia:'TRN', aporgic:'LIMF',"
      + " aporgci:'TURIN', aporgtzns:'CET', apdstia:'LIS', apdstic:'LPPT', apdstci:'lisbon',"
      + " apdsttzns:'WET', deps:'14:05', departure:'14:12', arrs:'16:10', arre:'15:58', arrival:null,"
      + " progress:64, status:'" + status + "', statusLabel:" + statusLabel + "}";
  }

  @Before
  public void setUp() throws Exception {
    // Clears leftover singletons and builds the React context, so the FFModule lookup below finds
    // a module.
    TestApp.create();
    app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    data.newFolder("flights");
    data.newFolder("airlines");
    try (OutputStream out = new FileOutputStream(new File(data.getRoot(), "airlines/DRA.png"))) {
      // A 6×4 image, so logo widths of 6 and heights of 4 in the tests show that this file was the
      // one loaded.
      Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // 'secret' is the token the server accepts; refusedFetchIsRetried switches to another token to
    // get refused.
    server = FlightInfoServer.start(0, data.getRoot(), "secret");
    module = (FFModule) TestApp.reactContext().getNativeModule("FFModule");
    // With icao and the ARRIVING_IN translation, the first test expects DRA417, LIMF - LPPT and
    // 'Arriving in …'.
    module.setUserSettings(map("{apiUrl:'" + server.url() + "', token:'secret', locale:'it IT',"
      + " designator:'icao', i18n:{ARRIVING_IN:'Arriving in'}}"));
  }

  @After
  public void tearDown() {
    // Both uuids any test uses are unfollowed, even when a test followed only one, so no countdown
    // or service carries into the next test.
    module.unfollow("1");
    module.unfollow("2");
    server.stop();
  }

  private void follow(String uuid, int ts) throws Exception {
    // ts is a countdown in seconds: 5400 shows as 1h 30m, 120 as 2m and 2 as 2s.
    module.follow(uuid, map(flight("en-route", "{ts:" + ts + ", text:'Arriving in', trans:'ARRIVING_IN'}")));
  }

  private void serve(String status, String statusLabel) throws Exception {
    // The name matches the fid that every flight(...) result carries, so a refresh of any followed
    // flight gets this content.
    File file = new File(data.getRoot(), "flights/2718281.json");
    Files.writeString(file.toPath(), new JSONObject(flight(status, statusLabel)).toString());
  }

  /**
   * Polls for up to 6 s and stops at the first value that is neither null nor false. On timeout it
   * returns the last value, so the caller's assert reports the failure.
   */
  private static <T> T await(Supplier<T> probe) throws InterruptedException {
    long end = System.currentTimeMillis() + 6000;
    T value;
    do {
      // Work the module posts to the main thread runs only when the Robolectric looper is idled
      // here.
      shadowOf(getMainLooper()).idle();
      value = probe.get();
      if (value != null && !Boolean.FALSE.equals(value)) {
        break;
      }
      // A real sleep gives background work, such as the HTTP fetch, time to finish.
      Thread.sleep(20);
    } while (System.currentTimeMillis() < end);
    return value;
  }

  /**
   * Null means no notification is showing under the id Utils derives from this uuid.
   */
  private Notification posted(String uuid) {
    return shadowOf(app.getSystemService(android.app.NotificationManager.class))
      .getNotification(Utils.getNotificationId(uuid));
  }

  private static String event(String name) {
    // Matching on the name plus a space keeps a longer event name with the same prefix from
    // matching.
    return JavaScriptEvents.received().stream()
      .filter(line -> line.startsWith(name + " ")).findFirst().orElse(null);
  }

  private String stoppedService() {
    // Each call takes the next recorded stop from the shadow's queue, so a later call only sees
    // later stops.
    Intent intent = shadowOf(app).getNextStoppedService();
    return intent == null ? null : intent.getComponent().getClassName();
  }

  private View apply(RemoteViews views) {
    // Inflates the RemoteViews into a real view tree so that texts and images can be read.
    return views.apply(app, null);
  }

  private static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  private static Bitmap logo(View view) {
    return ((BitmapDrawable) ((ImageView) view.findViewById(R.id.airline_logo)).getDrawable()).getBitmap();
  }

  @Test
  public void followPostsTheFlightsNotificationAndStartsTheService() throws Exception {
    follow("1", 5400);
    Notification notification = await(() -> posted("1"));

    View collapsed = apply(notification.contentView);
    assertEquals("DRA417", text(collapsed, R.id.flight_number));
    assertEquals("LIMF - LPPT", text(collapsed, R.id.route_label));
    assertEquals("Arriving in 1h 30m", text(collapsed, R.id.status_label));
    assertEquals(6, logo(collapsed).getWidth());
    View expanded = apply(notification.bigContentView);
    // The expected times come from departure 14:12 and arre 15:58, not from the scheduled deps
    // 14:05 and arrs 16:10.
    assertEquals("14:12", text(expanded, R.id.departure_time));
    assertEquals("15:58", text(expanded, R.id.arrival_time));
    // The cities arrive as 'TURIN' and 'lisbon' and are expected in title case either way.
    assertEquals("Turin", text(expanded, R.id.origin_city));
    assertEquals("Lisbon", text(expanded, R.id.destination_city));
    assertEquals("WET", text(expanded, R.id.destination_timezone));
    assertEquals(64, ((ProgressBar) expanded.findViewById(R.id.progress)).getProgress());
    assertEquals(4, logo(expanded).getHeight());

    // Robolectric only records the start intent, so the service is built and its start command run
    // by hand below.
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(MyForegroundService.class.getName(), started.getComponent().getClassName());
    MyForegroundService service =
      Robolectric.buildService(MyForegroundService.class, started).create().startCommand(0, 1).get();
    Notification summary = shadowOf(service).getLastForegroundNotification();
    // The service's foreground notification is the group summary for the flight's notification
    // group.
    assertTrue((summary.flags & Notification.FLAG_GROUP_SUMMARY) != 0);
    assertEquals(notification.getGroup(), summary.getGroup());
  }

  @Test
  public void timeoutRefreshesTheFlight() throws Exception {
    // The served copy differs from the followed one (status landed, 120 s left), so a refresh
    // shows in both the event and the label.
    serve("landed", "{ts:120, trans:'ARRIVING_IN'}");
    // The 2 s countdown runs out during the wait below, which is what brings on the fetch.
    follow("1", 2);
    assertEquals("Arriving in 2s", text(apply(await(() -> posted("1")).contentView), R.id.status_label));

    String update = await(() -> event("onUpdateFlight"));
    assertNotNull(update);
    assertTrue(update, update.contains("uuid=1,") && update.contains("status=landed"));
    View refreshed = apply(posted("1").contentView);
    assertEquals("Arriving in 2m", text(refreshed, R.id.status_label));
    assertEquals(6, logo(refreshed).getWidth());

    // Calling onInterval(60) directly moves the countdown on, and the label goes from 2m to 1m.
    Factory.getFactory().getFlightNotifications().getNotification("1").onInterval(60);
    assertEquals("Arriving in 1m", text(apply(posted("1").contentView), R.id.status_label));
  }

  @Test
  public void refusedFetchIsRetried() throws Exception {
    serve("landed", "{ts:120, trans:'ARRIVING_IN'}");
    // Only the token changes here; the later fetch getting through shows that the apiUrl from
    // setUp is kept.
    module.setUserSettings(map("{token:'wrong'}"));
    follow("1", 1);
    // countdownTimer is private, so it is reached by reflection to shorten its retry wait.
    Field field = FlightNotification.class.getDeclaredField("countdownTimer");
    field.setAccessible(true);
    CountdownTimer timer =
      (CountdownTimer) field.get(Factory.getFactory().getFlightNotifications().getNotification("1"));
    timer.RETRY_INTERVAL = 2;

    // Passes only once the timer has put RETRY_INTERVAL back to 60, which happens after the
    // refused fetch.
    assertTrue(await(() -> timer.RETRY_INTERVAL == 60));
    assertNull(event("onUpdateFlight"));
    module.setUserSettings(map("{token:'secret'}"));
    // With the accepted token restored, a later retry gets the update through to JS.
    assertNotNull(await(() -> event("onUpdateFlight")));
  }

  @Test
  public void notificationActionsSilenceAndUnfollow() throws Exception {
    serve("landed", "{ts:120}");
    follow("1", 2);
    Notification notification = await(() -> posted("1"));
    // Before silencing, the notification may alert again, so FLAG_ONLY_ALERT_ONCE is clear.
    assertEquals(0, notification.flags & Notification.FLAG_ONLY_ALERT_ONCE);

    notification.actions[0].actionIntent.send();
    assertEquals("onSilenceFollowedFlight {uuid=1}", await(() -> event("onSilenceFollowedFlight")));
    // A silenced flight still refreshes, and the reposted notification alerts only once.
    assertNotNull(await(() -> event("onUpdateFlight")));
    assertTrue((posted("1").flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
    // Silencing leaves the foreground service running; only the unfollow below stops it.
    assertNull(stoppedService());

    notification.actions[1].actionIntent.send();
    assertEquals("onUnfollowFollowedFlight {uuid=1}", await(() -> event("onUnfollowFollowedFlight")));
    assertNull(posted("1"));
    assertEquals(MyForegroundService.class.getName(), stoppedService());
  }

  @Test
  public void userSettingsShapeTheLabels() throws Exception {
    module.setUserSettings(map("{designator:'iata', i18n:{ARRIVING_IN:'Arrivo tra'},"
      + " statusLabelInversions:{'Departing in':'Departed'}}"));
    follow("1", 5400);
    // Flight 2's label has no trans key and ts 0, and the inversion map is expected to show
    // 'Departed' in place of its text 'Departing in'.
    module.follow("2", map(flight("en-route", "{ts:0, text:'Departing in'}")));

    View first = apply(await(() -> posted("1")).contentView);
    assertEquals("DR417", text(first, R.id.flight_number));
    assertEquals("TRN - LIS", text(first, R.id.route_label));
    // The trans key picks up the new Italian text, and iata gives DR417 and TRN - LIS.
    assertEquals("Arrivo tra 1h 30m", text(first, R.id.status_label));
    assertEquals("Departed", text(apply(await(() -> posted("2")).contentView), R.id.status_label));
  }

  @Test
  public void unfollowFromJsRemovesTheNotificationAndStopsTheRefresh() throws Exception {
    serve("landed", "{ts:120}");
    follow("1", 2);
    // Following twice and, below, unfollowing twice checks that repeated calls leave no second
    // timer or notification behind.
    follow("1", 2);
    assertNotNull(await(() -> posted("1")));

    module.unfollow("1");
    module.unfollow("1");
    assertNull(posted("1"));
    assertEquals(MyForegroundService.class.getName(), stoppedService());
    // 2.5 s outlasts the 2 s countdown, so a timer still running would have fetched and reposted
    // by now.
    Thread.sleep(2500);
    shadowOf(getMainLooper()).idle();
    assertNull(posted("1"));
    assertNull(event("onUpdateFlight"));
  }
}
