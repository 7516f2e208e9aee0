/*
 * Splits a countdown into timed steps and reports them to a CountdownTimerListener: one timeout
 * per step, plus minute ticks while a long step runs. Each step is cut to end on a whole 60- or
 * 600-second mark, so repeated calls to start walk the remaining time down to those marks.
 */
package com.draritia.radarbox.FF;

import java.util.Timer;

public class CountdownTimer implements TimeoutTaskListener, IntervalTaskListener {
    private final CountdownTimerListener listener;
    private Timer timer;
    private Timer intervalTimer;

    private Integer seconds;
    private Integer intervalSeconds;
    /**
     * Mutated by schedule: the first countdown with null seconds waits 10 s, and every later null
     * countdown waits 60 s.
     */
    int RETRY_INTERVAL = 10;
    int SHORT_INTERVAL = 60;
    int LONG_INTERVAL = 600;

    public CountdownTimer(CountdownTimerListener listener) {
        this.listener = listener;
    }

    public void start(Integer seconds) {
        this.seconds = seconds;
        this.intervalSeconds = seconds;
        this.schedule();
    }

    private void schedule()
    {
        if (timer != null) {
            timer.cancel();
        }
        // A countdown started again must not keep the earlier one's interval ticks.
        if (intervalTimer != null) {
            intervalTimer.cancel();
        }

        // Example: seconds = 1500 keeps the 600 s interval, delay = 1500 % 600 = 300, so the
        // timeout fires after 300 s with 1200 left; seconds = 130 uses 60, giving a 10 s delay
        // with 120 left.
        int interval = this.LONG_INTERVAL;
        if (this.seconds == null) {
            interval = RETRY_INTERVAL;
            RETRY_INTERVAL = 60;
        } else if (this.seconds <= LONG_INTERVAL && this.seconds >= 0){
            interval = SHORT_INTERVAL;
        }

        int delay = this.seconds == null ? 0 : this.seconds % interval;
        // A zero remainder, or a negative one from Java's % on negative seconds, becomes a full
        // interval so the delay is always positive.
        if (delay <= 0) {
            delay = interval;
        }

        if (this.seconds != null) {
            this.seconds -= delay;
        }

        this.timer = new Timer();
        this.timer.schedule(new TimeoutTimerTask(this), delay * 1000);

        if (this.seconds != null && interval == LONG_INTERVAL) {
            scheduleInterval();
        }
    }

    private void scheduleInterval()
    {
        if (intervalTimer != null) {
            intervalTimer.cancel();
        }

        // Continuing 1500: ticks report 1440, 1380, 1320 and 1260, and the step that reaches 1200
        // (the timeout's target) returns without scheduling.
        int delay = intervalSeconds % SHORT_INTERVAL;
        if (delay <= 0) {
            delay = SHORT_INTERVAL;
        }

        intervalSeconds -= delay;
        if (intervalSeconds <= seconds) {
            return;
        }

        intervalTimer = new Timer();
        intervalTimer.schedule(new IntervalTimerTask(this), delay * 1000);
    }

    public void cancel()
    {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (intervalTimer != null) {
            intervalTimer.cancel();
            intervalTimer = null;
        }
    }

    @Override
    public void onTimeout() {
        listener.onTimeout();
    }

    @Override
    public void onInterval() {
        // Reports the seconds left at this tick, then keeps ticking only while still above the
        // timeout's target.
        listener.onInterval(intervalSeconds);
        if (intervalSeconds > seconds) {
            scheduleInterval();
        }
    }
}
