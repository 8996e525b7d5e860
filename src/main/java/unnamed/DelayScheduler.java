package unnamed;

/** Runs a task after a delay, and takes back tasks that have not run yet. */
public interface DelayScheduler {
  /** Runs the task once the delay, in milliseconds, has passed. */
  void schedule(long delay, Runnable runnable);

  /** Drops the pending runs of the task. */
  void cancel(Runnable runnable);
}
