package unnamed;

/** How often a failed task or call is tried again: at most maxRetries more times. */
public final class RetryPolicy {
  public final int maxRetries;
  private int retryCount;

  public RetryPolicy(int maxRetries) {
    this.maxRetries = maxRetries;
  }

  /** Whether a failed attempt gets another try; counts the try when it does. */
  public synchronized boolean shouldRetry(boolean failed) {
    if (!failed || retryCount >= maxRetries) {
      return false;
    }
    retryCount++;
    return true;
  }

  public synchronized int getRetryCount() {
    return retryCount;
  }
}
