/*
 * Static helpers for text casing, compact duration strings, notification ids, first-non-empty
 * selection, lenient reads from React Native maps and JSON objects, and debug logging.
 */
package com.draritia.radarbox.FF;

import android.util.Log;

import com.facebook.react.bridge.ReadableMap;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.json.JSONObject;

public class Utils {
  // "example sentence" -> "Example Sentence"
  static String capitalizeEveryWord(String sentence) {
    if (sentence == null || sentence.isEmpty()) {
      return null;
    }

    // Splitting on single whitespace leaves empty pieces between repeated spaces; the filter drops
    // them, so "  new   YORK " becomes "New York".
    return Stream.of(sentence.trim().split("\\s"))
      .filter(word -> !word.isEmpty())
      .map(word -> word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase())
      .collect(Collectors.joining(" "));
  }

  // "example sentence" -> "Example sentence"
  static String capitalizeSentence(String sentence) {
    if (sentence == null || sentence.isEmpty()) {
      return null;
    }

    // Only the first character is upper-cased and the rest lowered, with no trim, so "LONDON
    // heathrow" gives "London heathrow".
    return sentence.substring(0, 1).toUpperCase() + sentence.substring(1).toLowerCase();
  }

  public static String formatSeconds(int seconds) {
    if (seconds < 60) {
      return seconds + "s";
    }

    // Worked example: 3725 seconds is 62 minutes, which is under a day, giving "1h 2m".
    int minutes = (int) Math.floor(seconds / 60.0);
    if (minutes < 60) {
      return minutes + "m";
    }

    if (minutes < 24 * 60) {
      return (int) Math.floor(minutes / 60.0) + "h " + (minutes % 60) + "m";
    }

    if (minutes < 30 * 24 * 60) {
      // For example 90000 seconds is 1500 minutes, which gives "1d".
      return (int) Math.floor(minutes / (double) (24 * 60)) + "d";
    }

    if (minutes < 365 * 24 * 60) {
      // Months are counted as 30 days, with "mo" so they don't read as minutes.
      return minutes / (30 * 24 * 60) + "mo";
    }

    return (int) Math.floor(minutes / (double) (365 * 24 * 60)) + "y";
  }

  /**
   * uuid must parse as a decimal long or parseLong throws; "12345678901" yields 345678901, and a
   * negative uuid yields a negative id.
   */
  public static int getNotificationId(String uuid) {
    // Ensure we stay in bounds of Integer.MAX_VALUE
    return (int) (Long.parseLong(uuid) % 1_000_000_000L);
  }

  public static Integer shortCircuit(Integer... args) {
    for (Integer s : args) {
      if (s != null) {
        return s;
      }
    }
    return null;
  }

  public static String shortCircuit(String... args) {
    for (String s : args) {
      // Unlike the Integer overload, empty strings are skipped too.
      if (s != null && !s.isEmpty()) {
        return s;
      }
    }
    return null;
  }

  public static Integer getMapInteger(ReadableMap map, String key) {
    try {
      return map.getInt(key);
    } catch (Exception e) {
      return null;
    }
  }

  public static Boolean getMapBoolean(ReadableMap map, String key) {
    try {
      return map.getBoolean(key);
    } catch (Exception e) {
      // A missing or unreadable boolean reads as false rather than null.
      return false;
    }
  }

  public static String getMapString(ReadableMap map, String key) {
    return getMapString(map, key, null);
  }

  public static String getMapString(ReadableMap map, String key, String fallback) {
    if (map == null) {
      return fallback;
    }
    String value = map.getString(key);
    return value != null ? value : fallback;
  }

  public static Integer getJsonInteger(JSONObject json, String key) {
    try {
      return json.getInt(key);
    } catch (Exception e) {
      return null;
    }
  }

  public static String getJsonString(JSONObject json, String key) {
    return getJsonString(json, key, null);
  }

  public static String getJsonString(JSONObject json, String key, String fallback) {
    try {
      String value = json.getString(key);
      // org.json gives a JSON null as "null", which is mapped to the fallback.
      if (!"null".equals(value)) {
        return value;
      }
    } catch (Exception e) {
    }
    return fallback;
  }

  public static void log(String... args) {
    // All arguments are joined with spaces into one info-level message under the "MyDebug" tag.
    Log.i("MyDebug", String.join(" ", args));
  }
}
