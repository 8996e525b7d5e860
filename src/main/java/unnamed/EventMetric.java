package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A named event (distribution) metric of the metrics registry, keyed by the given fields. init makes it live.
 */
public final class EventMetric {
  public final String name;
  public final List<MetricField> fields;
  private boolean initialized;

  public EventMetric(String name, MetricField... fields) {
    this.name = name;
    List<MetricField> list = new ArrayList<>();
    Collections.addAll(list, fields);
    this.fields = Collections.unmodifiableList(list);
  }

  /** Makes the metric live in its registry. */
  public final synchronized void init() {
    this.initialized = true;
  }
}
