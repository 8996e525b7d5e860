package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs one async lookup per key and joins them into a future of a key-to-value map.
 */
public final class CollectionFutures {

  private CollectionFutures() {}

  /**
   * A future of the map from each distinct key, in order, to the value of function(key). It fails
   * as soon as one lookup fails.
   */
  public static <K, V> ListenableFuture<ImmutableMap<K, V>> transformAll(
      Iterable<? extends K> keys, AsyncFunction<? super K, ? extends V> function) {
    Map<K, ListenableFuture<? extends V>> lookupsByKey = new LinkedHashMap<>();
    for (K key : keys) {
      if (lookupsByKey.containsKey(key)) {
        continue;
      }
      try {
        lookupsByKey.put(key, function.apply(key));
      } catch (Exception e) {
        lookupsByKey.put(key, Futures.immediateFailedFuture(e));
      }
    }
    List<K> distinct = new ArrayList<>(lookupsByKey.keySet());
    List<ListenableFuture<? extends V>> lookups = new ArrayList<>(lookupsByKey.values());
    return Futures.transform(Futures.<V>allAsList(lookups), values -> {
      Map<K, V> map = new LinkedHashMap<>();
      for (int i = 0; i < distinct.size(); i++) {
        map.put(distinct.get(i), values.get(i));
      }
      return ImmutableMap.copyOf(map);
    }, DirectExecutor.INSTANCE);
  }

  /**
   * A future of whether any input's value passes the predicate, once all inputs succeed; with no
   * value passing, it holds defaultValue. It fails as soon as one input fails.
   */
  public static ListenableFuture<Boolean> anyTrue(
      Iterable<? extends ListenableFuture> futures, ValuePredicate predicate, boolean defaultValue) {
    return Futures.transform(Futures.allAsList(futures), values -> {
      for (Object value : values) {
        if (predicate.test(value)) {
          return true;
        }
      }
      return defaultValue;
    }, DirectExecutor.INSTANCE);
  }
}
