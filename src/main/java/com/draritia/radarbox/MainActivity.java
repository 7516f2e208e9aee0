package com.draritia.radarbox;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity {

  /**
   * Returns the name of the main component registered from JavaScript.
   */
  @Override
  protected String getMainComponentName() {
    // Must match the JavaScript registration name exactly; the match is case-sensitive.
    return "ARFlights";
  }
}
