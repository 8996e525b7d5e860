package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Runs a task again and again at a fixed rate, each run on a given executor. */
public final class RepeatingTasks {
  private RepeatingTasks() {}

  /**
   * Starts running the task every period on the executor, the first run after one period. The
   * returned future never succeeds: cancelling it stops the runs, and a run that throws fails it
   * and stops the later runs.
   */
  public static ListenableFuture schedule(
      Runnable task, long period, TimeUnit unit, ScheduledExecutorService scheduler, Executor executor) {
    SettableFuture result = SettableFuture.create();
    ScheduledFuture ticks =
        scheduler.scheduleAtFixedRate(
            () ->
                executor.execute(
                    () -> {
                      if (result.isDone()) {
                        return;
                      }
                      try {
                        task.run();
                      } catch (RuntimeException e) {
                        result.setException(e);
                      }
                    }),
            period,
            period,
            unit);
    result.addListener(() -> ticks.cancel(false), DirectExecutor.INSTANCE);
    return result;
  }
}
