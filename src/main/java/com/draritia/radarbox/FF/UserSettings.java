/*
 * Process-wide, lazily created singleton holding locale, token, API address, translations,
 * designator preference and status label inversions. Setters return the instance for chaining, and
 * lookups fall back when a map or key is missing.
 */
package com.draritia.radarbox.FF;

import com.facebook.react.bridge.ReadableMap;

public class UserSettings {
  private String locale;
  private String token;
  private String apiUrl; // base address of the flight-info API
  private ReadableMap i18n; // translations
  private String designator; // iata or icao
  private ReadableMap statusLabelInversions; // key value mappings of status labels

  private UserSettings() {}

  private static volatile UserSettings instance;

  public static UserSettings instance() {
    // Double-checked locking: the volatile field lets the fast path skip the lock once created,
    // and the second check inside the lock stops two threads each creating an instance.
    if (instance != null) {
      return instance;
    }
    synchronized (UserSettings.class) {
      if (instance == null) {
        instance = new UserSettings();
      }
      return instance;
    }
  }

  /**
   * Only the exact designator "iata" prefers the IATA code; any other value, including null,
   * prefers ICAO, and a null or empty preferred code falls back to the other.
   */
  String iataOrIcao(String iata, String icao) {
    return "iata".equals(designator)
      ? Utils.shortCircuit(iata, icao)
      : Utils.shortCircuit(icao, iata);
  }

  public String getI18nString(String key) {
    // A missing translation returns the key itself, so untranslated text shows the raw key.
    return i18n != null && i18n.hasKey(key)
      ? i18n.getString(key)
      : key;
  }

  public String getStatusLabelInversion(String label) {
    return statusLabelInversions != null && statusLabelInversions.hasKey(label)
      ? statusLabelInversions.getString(label)
      : null;
  }

  String getLocale() { return locale; }

  String getToken() { return token; }

  String getApiUrl() { return apiUrl; }

  public UserSettings setDesignator(String designator) {
    this.designator = designator;
    return this;
  }

  public UserSettings setI18nMap(ReadableMap i18n) {
    this.i18n = i18n;
    return this;
  }

  public UserSettings setStatusLabelInversions(ReadableMap statusLabelInversions) {
    this.statusLabelInversions = statusLabelInversions;
    return this;
  }

  UserSettings setLocale(String locale) {
    this.locale = locale;
    return this;
  }

  UserSettings setToken(String token) {
    this.token = token;
    return this;
  }

  UserSettings setApiUrl(String apiUrl) {
    this.apiUrl = apiUrl;
    return this;
  }
}
