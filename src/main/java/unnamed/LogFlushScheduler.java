/*
 * Async callable that schedules a LogWriteTask on the logger's executor 200 milliseconds after
 * call. It returns the future of that write.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class LogFlushScheduler implements AsyncCallable<Void> {
  @Override
  public final ListenableFuture<Void> call() {
    return logger.executor.schedule(
        new LogWriteTask(logger), 200L, TimeUnit.MILLISECONDS);
  }

  private final PersistentLogger2 logger;

  public LogFlushScheduler(PersistentLogger2 logger) {
    this.logger = logger;
  }
}
