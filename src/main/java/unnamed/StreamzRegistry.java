package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The process's registry of client metrics (counters and event metrics), kept in memory by name,
 * and the activity listener that the metrics share.
 */
public final class StreamzRegistry {
  private static final StreamzRegistry instance = new StreamzRegistry();

  /** Set by the first metrics holder; later ones reuse it. */
  public MetricsListener listener;

  private final Map<String, Object> metrics = new LinkedHashMap<>();

  private StreamzRegistry() {}

  public static StreamzRegistry getInstance() {
    return instance;
  }

  /** The counter of this name, made on first use. */
  public synchronized Counter newCounter(String name, MetricField... fields) {
    return (Counter) metrics.computeIfAbsent(name, key -> new Counter(key, fields));
  }

  /** The event metric of this name, made on first use. */
  public synchronized EventMetric newEventMetric(String name, MetricField... fields) {
    return (EventMetric) metrics.computeIfAbsent(name, key -> new EventMetric(key, fields));
  }
}
