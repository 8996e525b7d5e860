package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the promotions library's per-account state store: the states (promotions, logged
 * events) are kept in memory under their tags, and every call's future is done at once.
 */
public final class InMemoryStateStore implements DeviceStateService {
  private final Map<String, Object> states = new ConcurrentHashMap<>();

  @Override
  public ListenableFuture setState(String tag, Codec state) {
    states.put(tag, state);
    return Futures.immediateFuture(null);
  }

  /** The stored states of the given map's tags (those stored), by tag. */
  @Override
  public ListenableFuture getStates(Map tags) {
    Map<String, Object> found = new HashMap<>();
    for (Object tag : tags.keySet()) {
      Object state = states.get(tag);
      if (state != null) {
        found.put((String) tag, state);
      }
    }
    return Futures.immediateFuture(found);
  }

  /** All stored states, by tag. */
  @Override
  public ListenableFuture getLatest() {
    return Futures.immediateFuture(new HashMap<>(states));
  }

  /** Replaces the stored states with the given ones. */
  @Override
  public ListenableFuture putStates(Map results) {
    states.clear();
    states.putAll(results);
    return Futures.immediateFuture(null);
  }

  @Override
  public ListenableFuture clear() {
    states.clear();
    return Futures.immediateFuture(null);
  }

  @Override
  public ListenableFuture getState(String tag) {
    return Futures.immediateFuture(states.get(tag));
  }
}
