/*
 * Callback run when a TimeoutTimerTask fires on its Timer thread.
 */
package com.draritia.radarbox.FF;

interface TimeoutTaskListener {
  public void onTimeout();
}
