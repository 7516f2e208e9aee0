/*
 * TimerTask that forwards each run to its listener's onTimeout, on the Timer's background thread.
 */
package com.draritia.radarbox.FF;

import java.util.TimerTask;

class TimeoutTimerTask extends TimerTask {
  private final TimeoutTaskListener listener;

  public TimeoutTimerTask(TimeoutTaskListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.onTimeout();
  }
}
