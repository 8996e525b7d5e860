/*
 * Stores values in an LruCache, each wrapped with a shared generation counter. An entry's snapshot
 * can then be compared with the current generation to tell whether the entry predates an
 * increment.
 */
package unnamed;

import android.util.LruCache;

import java.util.concurrent.atomic.AtomicInteger;

public final class VersionedCache {
  private final LruCache cache;
  public final AtomicInteger generation;

  public VersionedCache(LruCache cache) {
    this.cache = cache;
    this.generation = new AtomicInteger(0);
  }

  public final void put(Object key, Object value) {
    // The counter itself is shared, and the wrapper records its value at this moment.
    this.cache.put(key, new VersionedValue(value, this.generation));
  }

  public final VersionedValue get(Object key) {
    return (VersionedValue) this.cache.get(key);
  }
}
