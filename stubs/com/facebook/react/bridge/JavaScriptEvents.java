// Stand-in for React Native's runtime: the JS side of the bridge. JS is not run here: each call a
// JS module receives is printed as one line, "js: <event name> <data>", and kept for a run to read.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public final class JavaScriptEvents {
  private static final List<String> received = new ArrayList<>();

  private JavaScriptEvents() {}

  static synchronized void deliver(String eventName, Object data) {
    String line = eventName + " " + data;
    received.add(line);
    System.out.println("js: " + line);
  }

  /** Every event JS has received so far, as "<event name> <data>". */
  public static synchronized List<String> received() {
    return new ArrayList<>(received);
  }

  public static synchronized void clear() {
    received.clear();
  }
}
