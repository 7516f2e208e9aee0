package com.draritia.radarbox.FF;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Fetches one flight from the flight-info API on a thread of its own. The callback runs on that
 * thread.
 */
public class FlightInfoRequest {
  interface Callback {
    void success(JSONObject flight);

    void failure();
  }

  private FlightInfoRequest() {}

  private static volatile FlightInfoRequest instance;

  /**
   * The field is volatile so a thread that skips the lock never sees a half-built instance; the
   * second null check stops two threads that both passed the first one from each creating an
   * instance.
   */
  public static FlightInfoRequest instance() {
    if (instance != null) {
      return instance;
    }
    synchronized (FlightInfoRequest.class) {
      if (instance == null) {
        instance = new FlightInfoRequest();
      }
      return instance;
    }
  }

  /**
   * Each call starts a new thread, and nothing cancels it. Callers must guard their own state,
   * because success or failure arrives on that thread.
   */
  public void getFlight(String fid, Callback callback) {
    new Thread(() -> {
      JSONObject flight = fetch(fid);
      if (flight != null) {
        callback.success(flight);
      } else {
        callback.failure();
      }
    }).start();
  }

  /**
   * Returns null for anything but a 200 with a JSON object body.
   */
  private JSONObject fetch(String fid) {
    UserSettings settings = UserSettings.instance();
    HttpURLConnection connection = null;
    try {
      URL url = new URL(settings.getApiUrl() + "/flights/" + fid
        + "?locale=" + URLEncoder.encode(settings.getLocale(), "UTF-8"));
      connection = (HttpURLConnection) url.openConnection();
      connection.setRequestProperty("Authorization", "Bearer " + settings.getToken());
      // Any other status ends the request here without reading a body; the finally block still
      // disconnects.
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
        return null;
      }

      ByteArrayOutputStream body = new ByteArrayOutputStream();
      try (InputStream input = connection.getInputStream()) {
        byte[] buffer = new byte[8192];
        int read;
        // Reads in 8 KB chunks until end of stream, so a body of any length is kept whole.
        while ((read = input.read(buffer)) != -1) {
          body.write(buffer, 0, read);
        }
      }
      // A body that is not a JSON object, such as an array, throws here and becomes null below.
      return new JSONObject(body.toString("UTF-8"));
    } catch (Exception e) {
      // IO errors, bad JSON and unset settings all count as a failed request.
      return null;
    } finally {
      // Runs on every path, including the early return, so the connection is always released.
      if (connection != null) {
        connection.disconnect();
      }
    }
  }
}
