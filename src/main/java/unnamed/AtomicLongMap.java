package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A concurrent map of counters, with a cached read-only view that callers fill in. */
@SuppressWarnings("rawtypes")
public final class AtomicLongMap {

  /** The counters, by key. */
  public final ConcurrentHashMap a;

  /** The read-only view of {@link #a}, or null until a caller builds it. */
  public Map b;

  public AtomicLongMap(ConcurrentHashMap counters) {
    this.a = counters;
  }
}
