package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for the performance library's metric transmitter: it would upload each metric task
 * to the metrics server, which this build has none of. Here a scheduled task is logged on the
 * scheduler's executor, and its future completes once it is.
 */
public final class TaskScheduler {
  private static final Logger5 logger =
      Logger5.forClassName("com/google/android/libraries/performance/primes/transmitter/MetricTransmitter");

  private final Executor executor;
  private final BindingProvider config;

  public TaskScheduler(Executor executor, BindingProvider config) {
    this.executor = executor;
    this.config = config;
  }

  public ListenableFuture schedule(TaskBuilder.Task task) {
    SettableFuture<Object> sent = SettableFuture.create();
    executor.execute(
        () -> {
          logger.atDebug().log("metric not transmitted: %s", task.request);
          sent.set(null);
        });
    return sent;
  }
}
