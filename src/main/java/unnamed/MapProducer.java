package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A producer of a map from keys to other producers' values. Built with the MapProducerBuilder from f(); computes
 * once, when all value producers are done, and fails if any of them fails.
 */
public final class MapProducer implements tyk<Map<Object, Object>> {

  private final Map<Object, tyk> producers;
  private ListenableFuture<Map<Object, Object>> result;

  MapProducer(Map<Object, tyk> producers) {
    this.producers = producers;
  }

  public static MapProducerBuilder f() {
    return new MapProducerBuilder();
  }

  @Override
  public synchronized ListenableFuture<Map<Object, Object>> d() {
    if (result == null) {
      final List<Object> keys = new ArrayList<>(producers.keySet());
      List<ListenableFuture<?>> futures = new ArrayList<>();
      for (Object key : keys) {
        futures.add(Futures.nonCancellationPropagating(producers.get(key).d()));
      }
      Function<List<Object>, Map<Object, Object>> gather = values -> {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keys.size(); i++) {
          map.put(keys.get(i), values.get(i));
        }
        return Collections.unmodifiableMap(map);
      };
      result = Futures.transform(Futures.allAsList((Iterable) futures), gather, DirectExecutor.INSTANCE);
    }
    return result;
  }
}
