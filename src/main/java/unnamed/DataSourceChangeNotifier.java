package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tells the readers of data sources that content changed: once a write's future completes, every
 * listener registered under the content key it names is run (on the thread that completed it).
 */
public final class DataSourceChangeNotifier {

  private final Map<Object, List<Runnable>> listeners = new HashMap<>();

  /** Runs {@code listener} each time content under {@code contentKey} changes. */
  public synchronized void register(Object contentKey, Runnable listener) {
    listeners.computeIfAbsent(contentKey, key -> new ArrayList<>()).add(listener);
  }

  /** No longer runs {@code listener} on changes under {@code contentKey}. */
  public synchronized void unregister(Object contentKey, Runnable listener) {
    listeners.computeIfPresent(
        contentKey, (key, list) -> list.remove(listener) && list.isEmpty() ? null : list);
  }

  /** Content under {@code contentKey} changes once {@code future} completes, whether it succeeds or not. */
  public void a(ListenableFuture future, Object contentKey) {
    future.addListener(() -> {
      List<Runnable> toRun;
      synchronized (this) {
        toRun = new ArrayList<>(listeners.getOrDefault(contentKey, new ArrayList<>()));
      }
      for (Runnable listener : toRun) {
        listener.run();
      }
    }, DirectExecutor.INSTANCE);
  }
}
