package com.draritia.radarbox.FF;

import java.util.TimerTask;

/**
 * Forwards each run of a java.util.Timer to the listener, on that timer's thread.
 */
class IntervalTimerTask extends TimerTask {
  private final IntervalTaskListener listener;

  public IntervalTimerTask(IntervalTaskListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.onInterval();
  }
}
