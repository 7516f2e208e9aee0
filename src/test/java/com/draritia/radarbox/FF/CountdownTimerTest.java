package com.draritia.radarbox.FF;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

public class CountdownTimerTest {
  private long start;

  private class Recorder implements CountdownTimerListener {
    /**
     * Copy-on-write because timer threads add events while the test thread reads them.
     */
    final List<String> events = new CopyOnWriteArrayList<>();
    final CountdownTimer timer = new CountdownTimer(this);

    Recorder(int shortInterval, int longInterval) {
      // The intervals are plain fields, so each recorder sets its own, in seconds.
      timer.SHORT_INTERVAL = shortInterval;
      timer.LONG_INTERVAL = longInterval;
    }

    private long elapsed() {
      // Rounded to whole seconds, so small scheduling delays do not change the expected strings.
      return Math.round((System.nanoTime() - start) / 1e9);
    }

    public void onTimeout() {
      events.add("timeout@" + elapsed());
    }

    public void onInterval(int seconds) {
      events.add(seconds + "@" + elapsed());
    }
  }

  @Test
  public void schedulesTimeoutsTicksAndRetries() throws Exception {
    Recorder remainder = new Recorder(2, 600);
    Recorder multiple = new Recorder(2, 600);
    Recorder ticking = new Recorder(1, 4);
    Recorder retry = new Recorder(60, 600);
    Recorder cancelled = new Recorder(1, 4);
    Recorder restarted = new Recorder(1, 4);
    retry.timer.RETRY_INTERVAL = 1;

    start = System.nanoTime();
    // 3 s with a 2 s short interval times out after 1 s; 4 s times out after 2 s.
    remainder.timer.start(3);
    multiple.timer.start(4);
    // 7 s with intervals of 1 and 4 ticks at 6 and 5, then times out after 3 s, when 4 s remain.
    ticking.timer.start(7);
    // Null seconds waits RETRY_INTERVAL, here 1 s.
    retry.timer.start(null);
    cancelled.timer.start(7);
    cancelled.timer.cancel();
    restarted.timer.start(7);
    // The second start replaces the first, so only the 2 s schedule fires.
    restarted.timer.start(2);
    // 3.5 s covers the last expected event, at 3 s, with half a second to spare.
    Thread.sleep(3500);

    assertEquals(List.of("timeout@1"), remainder.events);
    assertEquals(List.of("timeout@2"), multiple.events);
    assertEquals(List.of("6@1", "5@2", "timeout@3"), ticking.events);
    assertEquals(List.of("timeout@1"), retry.events);
    // After the retry fires, RETRY_INTERVAL reads 60 rather than the 1 set above.
    assertEquals(60, retry.timer.RETRY_INTERVAL);
    assertEquals(List.of(), cancelled.events);
    assertEquals(List.of("timeout@1"), restarted.events);
    // Cancelling ends the timers' threads, so they do not outlive the test.
    for (Recorder recorder : List.of(remainder, multiple, ticking, retry, restarted)) {
      recorder.timer.cancel();
    }
  }
}
