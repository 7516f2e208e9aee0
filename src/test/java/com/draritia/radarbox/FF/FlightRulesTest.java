package com.draritia.radarbox.FF;

import static com.draritia.radarbox.FF.FollowFlightTest.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.draritia.radarbox.TestApp;
import com.facebook.react.bridge.JavaScriptEvents;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlightRulesTest {
  private UserSettings settings;

  @Before
  public void setUp() {
    // Runs before UserSettings.instance() is called.
    TestApp.create();
    settings = UserSettings.instance();
  }

  private static Flight flight(String json) throws Exception {
    return new Flight(new MapFlightInfo(map(json)));
  }

  private static String status(String statusLabel) throws Exception {
    return flight("{statusLabel:" + statusLabel + "}").getStatusLabel();
  }

  @Test
  public void formatsSecondsByRange() {
    int day = 24 * 3600;
    // Each range is checked on both sides of its boundary.
    int[] seconds = {59, 60, 3599, 3600, day - 1, day, 30 * day - 1, 30 * day, 365 * day - 1, 365 * day};
    // Values are floored, so 3599 gives 59m. Hours keep their minutes ("1h 0m"), while days and
    // larger show one unit only.
    String[] labels = {"59s", "1m", "59m", "1h 0m", "23h 59m", "1d", "29d", "1mo", "12mo", "1y"};
    for (int i = 0; i < seconds.length; i++) {
      assertEquals(labels[i], Utils.formatSeconds(seconds[i]));
    }
  }

  @Test
  public void notificationIdIsTheNumericUuidBelowOneBillion() {
    assertEquals(2718281, Utils.getNotificationId("2718281"));
    // 3000002718281 mod 1,000,000,000 = 2718281.
    assertEquals(2718281, Utils.getNotificationId("3000002718281"));
    assertThrows(NumberFormatException.class, () -> Utils.getNotificationId("a1"));
  }

  @Test
  public void userSettingsPickTheDesignatorAndFallBackToTheI18nKey() throws Exception {
    // By default the ICAO designator is used; an empty one falls back to IATA.
    assertEquals("DRA417", settings.iataOrIcao("DR417", "DRA417"));
    assertEquals("DR417", settings.iataOrIcao("DR417", ""));
    settings.setDesignator("iata");
    assertEquals("DR417", settings.iataOrIcao("DR417", "DRA417"));
    assertEquals("DRA417", settings.iataOrIcao(null, "DRA417"));

    // A key missing from the map is returned as it is.
    assertEquals("LANDED", settings.getI18nString("LANDED"));
    settings.setI18nMap(map("{DELAYED:'Ritardo'}"));
    assertEquals("Ritardo", settings.getI18nString("DELAYED"));
    assertEquals("LANDED", settings.getI18nString("LANDED"));
  }

  @Test
  public void flightLabelsFallBackAndInvert() throws Exception {
    // An empty or null actual time falls back to depe before deps; arrival has only arrs to fall
    // back to.
    Flight times = flight("{departure:'', depe:'14:09', deps:'14:05', arrival:null, arrs:'16:10'}");
    assertEquals("14:09", times.getDepartureTime());
    assertEquals("16:10", times.getArrivalTime());

    settings.setI18nMap(map("{DELAYED:'Ritardo'}"));
    settings.setStatusLabelInversions(map("{'Departing in':'Departed'}"));
    // 3720 s is 1h 2m, appended after the text.
    assertEquals("Arriving in 1h 2m", status("{ts:3720, text:'Arriving in'}"));
    assertEquals("Ritardo", status("{text:'Delayed', trans:'DELAYED'}"));
    // At ts 0 the inverted label is used; a negative ts gives the text alone.
    assertEquals("Departed", status("{ts:0, text:'Departing in'}"));
    assertEquals("Boarding", status("{ts:-5, text:'Boarding'}"));
  }

  @Test
  public void mapFlightIdIsAStringOrANumber() throws Exception {
    assertEquals("2718281", new MapFlightInfo(map("{fid:'2718281'}")).getFlightId());
    // A numeric fid becomes its digits with no decimal part; a boolean or missing fid reads as
    // null.
    assertEquals("1234567890", new MapFlightInfo(map("{fid:1234567890}")).getFlightId());
    assertNull(new MapFlightInfo(map("{fid:true}")).getFlightId());
    assertNull(new MapFlightInfo(map("{}")).getFlightId());
  }

  @Test
  public void jsonNullAndMissingKeysReadAsAbsent() throws Exception {
    // JSON null reads as absent, just like a missing key; a null status reads as "unknown".
    JsonFlightInfo info = new JsonFlightInfo(new JSONObject("{arrival:null, arre:'15:58', status:null}"));
    assertNull(info.getActualArrivalTime());
    assertEquals("15:58", new Flight(info).getArrivalTime());
    assertEquals("unknown", info.getStatus());
    assertNull(info.getFlightId());
    assertFalse(info.isBlocked());
    assertNull(info.getStatusInfo().getSeconds());
  }

  @Test
  public void receiverIgnoresOtherActions() {
    Application app = RuntimeEnvironment.getApplication();
    // Only silence and unfollow are handled. Other actions send no event and stop no service.
    new MyBroadcastReceiver().onReceive(app, new Intent("dismiss").putExtra("uuid", "1"));
    assertTrue(JavaScriptEvents.received().isEmpty());
    assertNull(shadowOf(app).getNextStoppedService());
  }
}
