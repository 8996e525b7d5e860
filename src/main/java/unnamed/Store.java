package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The tasks that are running, by key, and the keys whose tasks have completed. */
public final class Store {
  /** The running tasks by key; guarded by itself. */
  public final Map<Object, Object> tasks = new HashMap<>();
  private final Set<Object> completed = new HashSet<>();

  /** Marks the key's task as completed. */
  public synchronized void complete(Object key) {
    completed.add(key);
  }

  public synchronized boolean isComplete(Object key) {
    return completed.contains(key);
  }
}
