package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs an asynchronous computation once and hands its future to every caller; a computation that
 * failed or was cancelled is run again on the next call.
 */
public final class CachedFutureSupplier {
  private final AsyncCallable supplier;
  private final Executor executor;
  private ListenableFuture cached;

  public CachedFutureSupplier(AsyncCallable supplier, Executor executor) {
    this.supplier = supplier;
    this.executor = executor;
  }

  public synchronized ListenableFuture get() {
    if (cached == null || (cached.isDone() && !succeeded(cached))) {
      cached = Futures.submitAsync(supplier, executor);
    }
    return cached;
  }

  private static boolean succeeded(ListenableFuture future) {
    if (future.isCancelled()) {
      return false;
    }
    try {
      Futures.getDone(future);
      return true;
    } catch (Throwable t) {
      return false;
    }
  }
}
