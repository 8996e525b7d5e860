package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Counts named events (such as a requested call feedback) for the app's metrics. The counts are
 * kept in memory and each increment is logged.
 */
public final class CounterLogger {
  private static final Logger5 LOG = Logger5.forClassName("com/android/dialer/feedback/impl/CounterLogger");

  private final Map<String, Integer> counts = new ConcurrentHashMap<>();

  /** Adds increment to the counter of that name. */
  public void logCount(String name, int increment) {
    int total = counts.merge(name, increment, Integer::sum);
    LOG.atInfo().log("counter %s is now %d", name, total);
  }
}
