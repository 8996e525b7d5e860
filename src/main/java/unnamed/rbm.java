package unnamed;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Writes to content providers and tells the app's data sources that the written content changed,
 * so that screens showing it read it again.
 */
public final class rbm {
  private final Context context;
  private final ListeningExecutorService executor;
  private final List<java.util.function.Consumer<Object>> listeners = new CopyOnWriteArrayList<>();

  public rbm(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  /** Listens to changes of any content; the listener gets the changed content's key. */
  public void addListener(java.util.function.Consumer<Object> listener) {
    listeners.add(listener);
  }

  /** Runs the write in the background, then reports the key as changed. */
  public ListenableFuture d(Object key, ray write) {
    return executor.submit(
        () -> {
          Object result = write.a(context.getContentResolver());
          for (java.util.function.Consumer<Object> listener : listeners) {
            listener.accept(key);
          }
          return result;
        });
  }
}
