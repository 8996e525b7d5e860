/*
 * Narrows the three submit overloads to return ListenableFuture, so callers can attach listeners
 * to submitted work without casting.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * An ExecutorService whose submitted tasks are ListenableFutures.
 */
public interface ListeningExecutorService extends ExecutorService {

  @Override
  <T> ListenableFuture<T> submit(Callable<T> task);

  @Override
  ListenableFuture<?> submit(Runnable task);

  @Override
  <T> ListenableFuture<T> submit(Runnable task, T result);
}
