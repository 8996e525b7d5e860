package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Hands events to listeners on an executor: each dispatched event is applied to every listener
 * registered at the time it runs, in registration order.
 */
public final class TaskExecutor2 {
  private final Executor executor;
  private final List<Object> listeners = new CopyOnWriteArrayList<>();

  public TaskExecutor2(Executor executor) {
    this.executor = executor;
  }

  public void addListener(Object listener) {
    listeners.add(listener);
  }

  public void dispatch(Consumer event) {
    executor.execute(
        () -> {
          for (Object listener : listeners) {
            event.accept(listener);
          }
        });
  }
}
