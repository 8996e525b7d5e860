package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds a value, the counter it was versioned against and that counter's reading at construction;
 * snapshot does not change afterwards.
 */
public final class VersionedValue {
  public final AtomicInteger generation;
  public final Object value;
  public final int snapshot;

  public VersionedValue(Object value, AtomicInteger generation) {
    this.value = value;
    this.generation = generation;
    this.snapshot = generation.get();
  }
}
