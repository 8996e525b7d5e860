package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A cache of values for a set of account keys, over a backing store. Values are kept in memory
 * by name.
 */
public final class AccountCache {
  public final Object store;
  public final Set keys;
  public final AccountCacheOptions options;
  private final Map<String, Object> values = new ConcurrentHashMap<>();

  AccountCache(Object store, Set keys, AccountCacheOptions options) {
    this.store = store;
    this.keys = keys;
    this.options = options;
  }

  /** The value cached under the name, or null. */
  public Object get(String name) {
    return values.get(name);
  }

  /** Caches the value under the name; a null value removes it. */
  public void put(String name, Object value) {
    if (value == null) {
      values.remove(name);
    } else {
      values.put(name, value);
    }
  }
}
