package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Runs async tasks one after another: each starts once the one before has finished. */
public final class SerializedRunner {
  private ListenableFuture last = Futures.immediateFuture(null);

  private SerializedRunner() {}

  public static SerializedRunner create() {
    return new SerializedRunner();
  }

  /** Runs the task on the executor once every task submitted before it has finished. */
  public synchronized ListenableFuture submit(AsyncCallable task, Executor executor) {
    ListenableFuture previous = last;
    ListenableFuture next =
        Futures.whenAllComplete(previous).callAsync(task, executor);
    last = next;
    return next;
  }

  /** Runs the task on the executor once every task submitted before it has finished. */
  public ListenableFuture submit(Callable task, Executor executor) {
    return submit((AsyncCallable) () -> Futures.immediateFuture(task.call()), executor);
  }

  /** {@link #submit} under its other name. */
  public ListenableFuture submitAsync(AsyncCallable task, Executor executor) {
    return submit(task, executor);
  }
}
