package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the entries of a MapProducer map producer: b() maps a key to the producer of its value. */
public final class MapProducerBuilder {

  private final Map<Object, tyk> producers = new LinkedHashMap<>();

  public void b(Object key, tyk producer) {
    if (producers.put(key, producer) != null) {
      throw new IllegalArgumentException("Duplicate map key: " + key);
    }
  }

  public MapProducer a() {
    return new MapProducer(new LinkedHashMap<>(producers));
  }
}
