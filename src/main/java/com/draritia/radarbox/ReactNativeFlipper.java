/*
 * Static hook for a React Native app whose body is empty, so calling it does nothing.
 */
package com.draritia.radarbox;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;

public class ReactNativeFlipper {
  /**
   * Neither argument is read, so nulls pass through without effect.
   */
  public static void initializeFlipper(Context context, ReactInstanceManager reactInstanceManager) {
  }
}
