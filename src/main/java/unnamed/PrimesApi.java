package unnamed;

import android.os.SystemClock;

/**
 * Stand-in for the performance monitoring library (its reporting service is not available):
 * timers, jank traces, memory and battery samples are measured or noted and written to the log
 * instead of being uploaded.
 */
public final class PrimesApi {
  private static final Logger5 LOG =
      Logger5.forClassName("com/android/dialer/metrics/primes/PrimesApi");
  private static final PrimesApi INSTANCE = new PrimesApi();

  /** Records traces and samples. */
  public static final class Recorder {
    public void startJankRecorder(String eventName) {
      LOG.atInfo().log("jank trace started: %s", eventName);
    }

    public void stopJankRecorder(String eventName) {
      LOG.atInfo().log("jank trace stopped: %s", eventName);
    }

    /** Ends a jank trace without recording it (the traced work was canceled). */
    public void endTrace(String eventName) {
      LOG.atInfo().log("jank trace canceled: %s", eventName);
    }

    public void recordMemory(String eventName) {
      Runtime runtime = Runtime.getRuntime();
      LOG.atInfo().log(
          "memory at %s: %d bytes used", eventName, runtime.totalMemory() - runtime.freeMemory());
    }

    public void recordBattery(String eventName) {
      LOG.atInfo().log("battery sample at %s", eventName);
    }
  }

  public final Recorder delegate = new Recorder();

  private PrimesApi() {}

  public static PrimesApi get() {
    return INSTANCE;
  }

  /** The name under which an event's metrics are kept. */
  public static String toEventName(Object eventId) {
    return String.valueOf(eventId);
  }

  public PrimesTimer startTimer() {
    return PrimesTimer.start();
  }

  /** Ends the timer and logs how long it ran, with its status (1 success, 2-4 failures). */
  public void stopTimer(PrimesTimer timer, Object eventId, int status) {
    if (PrimesTimer.isEmpty(timer)) {
      return;
    }
    LOG.atInfo().log(
        "timer %s: %d ms, status %d",
        toEventName(eventId), SystemClock.elapsedRealtime() - timer.startMillis, status);
  }
}
