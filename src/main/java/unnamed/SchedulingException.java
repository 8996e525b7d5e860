package unnamed;

/** A job could not be scheduled. */
public class SchedulingException extends Exception {
  public SchedulingException() {}

  public SchedulingException(String message) {
    super(message);
  }
}
