package unnamed;

/** A task failed in a way that a later attempt may not; the task runner tries again. */
public class RetryException extends Exception {
  public RetryException(String message) {
    super(message);
  }

  public RetryException(String message, Throwable cause) {
    super(message, cause);
  }
}
