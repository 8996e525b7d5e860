package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs asynchronous tasks one after another: a task submitted here starts only once the future of
 * the task submitted before it is done (successfully or not).
 */
public final class AsyncSerializer {
  private ListenableFuture<?> last = Futures.immediateFuture(null);

  private AsyncSerializer() {}

  public static AsyncSerializer create() {
    return new AsyncSerializer();
  }

  /** The task's own future result; cancelling it does not affect the tasks queued after it. */
  public synchronized <T> ListenableFuture<T> submitAsync(AsyncCallable<T> task, Executor executor) {
    ListenableFuture<?> previous = last;
    SettableFuture<T> result = SettableFuture.create();
    previous.addListener(
        () -> {
          try {
            result.setFuture(Futures.submitAsync(task, executor));
          } catch (RuntimeException e) {
            result.setException(e);
          }
        },
        DirectExecutor.INSTANCE);
    last = Futures.nonCancellationPropagating(result);
    return result;
  }
}
