package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * An executor service that runs its tasks one at a time, in order, on another executor's threads
 * ({@link MoreExecutors#newSequentialExecutor}); it is never shut down on its own.
 */
public final class SequentialExecutorService extends AbstractExecutorService {
  private final Executor sequential;

  public SequentialExecutorService(Executor delegate) {
    this.sequential = MoreExecutors.newSequentialExecutor(delegate);
  }

  @Override
  public void execute(Runnable task) {
    sequential.execute(task);
  }

  @Override
  public void shutdown() {}

  @Override
  public List<Runnable> shutdownNow() {
    return Collections.emptyList();
  }

  @Override
  public boolean isShutdown() {
    return false;
  }

  @Override
  public boolean isTerminated() {
    return false;
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) {
    return false;
  }
}
