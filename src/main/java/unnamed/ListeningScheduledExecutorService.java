/*
 * Combines both executor interfaces. Only the two schedule overloads return PendingFuture; the
 * fixed-rate and fixed-delay methods keep the ScheduledExecutorService return types.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A ScheduledExecutorService whose tasks, submitted or scheduled, are ListenableFutures.
 */
public interface ListeningScheduledExecutorService
    extends ListeningExecutorService, ScheduledExecutorService {

  @Override
  PendingFuture<?> schedule(Runnable command, long delay, TimeUnit unit);

  @Override
  <V> PendingFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit);
}
