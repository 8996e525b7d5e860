package unnamed;

/** A task's failure that retrying will not mend. */
public class TaskException extends Exception {
  public TaskException(String message) {
    super(message);
  }

  public TaskException(String message, Throwable cause) {
    super(message, cause);
  }
}
