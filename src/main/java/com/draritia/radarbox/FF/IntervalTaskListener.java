package com.draritia.radarbox.FF;

/**
 * Callback invoked by IntervalTimerTask when its timer fires.
 */
interface IntervalTaskListener {
  /**
   * Runs on the Timer's thread, not the main thread.
   */
  public void onInterval();
}
