package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the watchers of a content key that its content changed, once the future of the change has
 * finished.
 */
public final class ContentChangeNotifier {
  private final Map<ContentKey, List<Runnable>> watchers = new ConcurrentHashMap<>();

  /** The watcher runs after each change of the key's content. */
  public void addListener(ContentKey key, Runnable watcher) {
    watchers.computeIfAbsent(key, unused -> new CopyOnWriteArrayList<>()).add(watcher);
  }

  /** The watcher no longer runs after changes of the key's content. */
  public void removeListener(ContentKey key, Runnable watcher) {
    watchers.getOrDefault(key, List.of()).remove(watcher);
  }

  /** Tells the key's watchers once the change has finished, whether it succeeded or not. */
  public void notifyChange(ListenableFuture change, ContentKey key) {
    change.addListener(() -> {
      List<Runnable> list = watchers.get(key);
      if (list != null) {
        for (Runnable watcher : list) {
          watcher.run();
        }
      }
    }, DirectExecutor.INSTANCE);
  }
}
