package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs a task again and again on a scheduled executor until the returned future is cancelled;
 * the future fails with the task's exception if a run throws, which ends the runs. The runs are
 * timed by the executor; the clock callers pass is the one their own timing uses.
 */
public final class PeriodicTasks {

  private PeriodicTasks() {}

  /** Runs {@code task} now and then {@code delay} after each run ends. */
  public static ListenableFuture schedule(
      Runnable task, long delay, TimeUnit unit, Clock clock, ScheduledExecutorService executor) {
    SettableFuture result = SettableFuture.create();
    ScheduledFuture<?> runs = executor.scheduleWithFixedDelay(guarded(task, result), 0, delay, unit);
    return stopWhenDone(result, runs);
  }

  /** Runs {@code task} now and then every {@code period}, whatever each run takes. */
  public static ListenableFuture schedulePeriodically(
      Runnable task, long period, TimeUnit unit, Clock clock, ScheduledExecutorService executor) {
    SettableFuture result = SettableFuture.create();
    ScheduledFuture<?> runs = executor.scheduleAtFixedRate(guarded(task, result), 0, period, unit);
    return stopWhenDone(result, runs);
  }

  private static Runnable guarded(Runnable task, SettableFuture result) {
    return () -> {
      try {
        task.run();
      } catch (RuntimeException | Error e) {
        result.setException(e);
        throw e;
      }
    };
  }

  private static ListenableFuture stopWhenDone(SettableFuture result, ScheduledFuture<?> runs) {
    result.addListener(() -> runs.cancel(false), DirectExecutor.INSTANCE);
    return result;
  }
}
