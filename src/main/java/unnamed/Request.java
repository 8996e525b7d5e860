package unnamed;

/** The request a task runs: counts its attempts and can be cancelled. */
public final class Request {
  private volatile boolean cancelled;
  private int attempts;

  public void cancel() {
    cancelled = true;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  /** Counts one more attempt; returns the count. */
  public synchronized int startAttempt() {
    return ++attempts;
  }
}
