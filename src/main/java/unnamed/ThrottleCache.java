package unnamed;

import android.os.SystemClock;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Lets one attempt per key through in each window of time: {@link #tryAcquire} takes the key's
 * slot, and refuses while an earlier attempt for it is younger than the window. A slot that runs
 * out is handed to the callback with the attempt it held. Refused attempts are counted by
 * {@link #record}.
 */
public final class ThrottleCache {
  private final long windowMillis;
  private final Consumer<Object> expiredCallback;
  private final Map<Object, Long> acquiredAt = new HashMap<>();
  private final Map<Object, Object> attempts = new HashMap<>();
  private final Map<Object, Integer> refused = new HashMap<>();

  public ThrottleCache(long windowMillis, Consumer expiredCallback) {
    this.windowMillis = windowMillis;
    this.expiredCallback = expiredCallback;
  }

  public synchronized boolean tryAcquire(Object key, Object attempt) {
    expire(SystemClock.elapsedRealtime());
    if (acquiredAt.containsKey(key)) {
      return false;
    }
    acquiredAt.put(key, SystemClock.elapsedRealtime());
    attempts.put(key, attempt);
    return true;
  }

  /** Frees the key's slot at once, without handing its attempt to the callback. */
  public synchronized void remove(Object key) {
    acquiredAt.remove(key);
    attempts.remove(key);
  }

  /** Counts an attempt for the key that the throttle refused. */
  public synchronized void record(Object key) {
    refused.merge(key, 1, Integer::sum);
  }

  public synchronized int refusedCount(Object key) {
    return refused.getOrDefault(key, 0);
  }

  private void expire(long now) {
    Iterator<Map.Entry<Object, Long>> iterator = acquiredAt.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry<Object, Long> entry = iterator.next();
      if (now - entry.getValue() >= windowMillis) {
        iterator.remove();
        expiredCallback.accept(attempts.remove(entry.getKey()));
      }
    }
  }
}
