package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** A cache of parsed proto messages by key. */
public final class ProtoCache {
  private final ConcurrentHashMap<Object, Codec> messages = new ConcurrentHashMap<>();

  public Codec get(Object key) {
    return messages.get(key);
  }

  public void put(Object key, Codec message) {
    messages.put(key, message);
  }
}
