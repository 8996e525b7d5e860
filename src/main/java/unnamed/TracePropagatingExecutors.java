package unnamed;

/**
 * Wraps executors so that their tasks run inside the trace of the code that submits them. The app
 * keeps no trace context across threads (see {@link Callables}), so the executor is used as it is.
 */
public final class TracePropagatingExecutors {
  public TracePropagatingExecutors() {}

  public static ListeningExecutorService e(ListeningScheduledExecutorService executor) {
    return executor;
  }
}
