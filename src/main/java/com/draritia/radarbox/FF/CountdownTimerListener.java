/*
 * Receives step timeouts and minute ticks with seconds remaining from CountdownTimer.
 */
package com.draritia.radarbox.FF;

public interface CountdownTimerListener {
    public void onTimeout();
    public void onInterval(int seconds);
}
