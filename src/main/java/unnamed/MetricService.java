package unnamed;

/**
 * A metrics service of the performance library: installs its hooks when the app starts, listens
 * while metrics are wanted, and flushes what it has gathered.
 */
public abstract class MetricService {
  /** Puts this service's handler in front of the process's uncaught-exception handler. */
  public abstract void installUncaughtHandler();

  public abstract void startListening();

  /** The handler that records a crash and then hands it to the given handler. */
  public abstract Thread.UncaughtExceptionHandler wrapUncaughtHandler(
      Thread.UncaughtExceptionHandler delegate);

  public abstract void stopListening();

  public abstract void flushPending();
}
