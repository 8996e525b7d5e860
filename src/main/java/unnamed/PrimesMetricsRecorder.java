/*
 * Implements MetricEvents on top of PrimesApi.get(). Timers started by event are kept in
 * pendingTimers until stopTimer or stopTimerWithStatus hands them to PrimesApi and removes them,
 * and timers started with an id stay in timersById until stopTimerWithId. Trace, memory and
 * battery calls pass PrimesApi.toEventName of the event straight to the delegate.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Primes implementation of metrics collection. */
public final class PrimesMetricsRecorder implements MetricEvents {

  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/metrics/primes/PrimesMetrics");

  /**
   * Keyed by the event object; a second startTimer for the same event replaces the earlier timer.
   */
  private final Map<Object, PrimesTimer> pendingTimers = new ConcurrentHashMap<>();


  private final Map<Integer, PrimesTimer> timersById = new ConcurrentHashMap<>();

  /**
   * Maps the caller's status to the PrimesApi code through case status-1: 2 gives 2, 3 gives 3,
   * and 1 or any other value gives 4.
   */
  private static int toPrimesStatus(int metricsStatus) {
    switch (metricsStatus - 1) {
      case 1:
        return 2;
      case 2:
        return 3;
      default:
        return 4;
    }
  }

  @Override
  public void startTimer(NetworkUrlSanitizer eventId) {
    PrimesTimer timer = PrimesApi.get().startTimer();
    // Empty timers are logged and never stored, so a later stopTimer for this event finds nothing
    // and does nothing.
    if (PrimesTimer.isEmpty(timer)) {
      LogBuilder api = logger.atInfo();
      api.X("com/android/dialer/metrics/primes/PrimesMetrics", "startTimer", 45, "PrimesMetrics.java");
      api.log("%s is empty", eventId);
      return;
    }
    pendingTimers.put(eventId, timer);
  }

  @Override
  public Integer startTimerWithId() {
    PrimesTimer timer = PrimesApi.get().startTimer();
    // The id is the timer's hash code, and it is returned only for non-empty timers.
    int timerId = timer.hashCode();
    if (PrimesTimer.isEmpty(timer)) {
      return null;
    }

    timersById.put(timerId, timer);
    return timerId;
  }

  @Override
  public void stopTimer(NetworkUrlSanitizer eventId) {
    if (pendingTimers.containsKey(eventId)) {
      // This path reports the fixed status 1 to PrimesApi.
      PrimesApi.get().stopTimer(pendingTimers.get(eventId), eventId, 1);
      pendingTimers.remove(eventId);
    }
  }

  @Override
  public void logTimer(NetworkUrlSanitizer eventId) {
    logger.atInfo().log("timer stopped for event: %s", eventId);
  }

  @Override
  public void startTrace(NetworkUrlSanitizer eventId) {
    PrimesApi.get().delegate.startJankRecorder(PrimesApi.toEventName(eventId));
  }

  @Override
  public void stopTrace(NetworkUrlSanitizer eventId) {
    PrimesApi.get().delegate.stopJankRecorder(PrimesApi.toEventName(eventId));
  }

  /** Record memory used in current time */
  @Override
  public void recordMemory(NetworkUrlSanitizer eventId) {
    LogBuilder api = logger.atInfo();
    api.X("com/android/dialer/metrics/primes/PrimesMetrics", "recordMemory", 113, "PrimesMetrics.java");
    api.log("recording memory for event: %s", eventId);
    PrimesApi.get().delegate.recordMemory(PrimesApi.toEventName(eventId));
  }

  /** Record battery used in current time */
  @Override
  public void recordBattery(NetworkUrlSanitizer eventId) {
    LogBuilder api = logger.atInfo();
    api.X("com/android/dialer/metrics/primes/PrimesMetrics", "recordBattery", 119, "PrimesMetrics.java");
    api.log("recording battery for event: %s", eventId);
    PrimesApi.get().delegate.recordBattery(PrimesApi.toEventName(eventId));
  }

  @Override
  public void stopTimerWithId(int timerId, NetworkUrlSanitizer event, int status) {
    // Removing first means each id can be stopped once; an unknown or already stopped id leaves
    // timer null, which Assert.isNotNull then checks.
    PrimesTimer timer = timersById.remove(timerId);
    Assert.isNotNull(timer, "no timer for id: %d (event: %s)", timerId, event);
    PrimesApi.get().stopTimer(timer, event, toPrimesStatus(status));
  }

  @Override
  public void stopTimerWithStatus(NetworkUrlSanitizer eventId, int status) {
    if (pendingTimers.containsKey(eventId)) {
      PrimesApi.get().stopTimer(pendingTimers.get(eventId), eventId, toPrimesStatus(status));
      pendingTimers.remove(eventId);
    }
  }
}
