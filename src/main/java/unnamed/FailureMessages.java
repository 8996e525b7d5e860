package unnamed;

/**
 * The argument an async task's callback gets back with its result or failure: a message saying
 * what failed, or the id of the row the task is for.
 */
public final class FailureMessages {
  public final Object value;

  private FailureMessages(Object value) {
    this.value = value;
  }

  public static FailureMessages of(String message) {
    return new FailureMessages(message);
  }

  public static FailureMessages ofId(long id) {
    return new FailureMessages(id);
  }
}
