package unnamed;

import java.util.concurrent.Executor;

/**
 * A value loaded once, on first use: the first {@link #a} starts the load on the executor, and
 * later calls get the same future.
 */
public final class LazyAsyncValue {
  private final AsyncCallable loader;
  private final Executor executor;
  private ListenableFuture result;

  public LazyAsyncValue(AsyncCallable loader, Executor executor) {
    this.loader = loader;
    this.executor = executor;
  }

  public synchronized ListenableFuture a() {
    if (result == null) {
      result = Futures.submitAsync(loader, executor);
    }
    return result;
  }
}
