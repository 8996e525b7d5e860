package unnamed;

/** Thrown when a voicemail greeting cannot be read from or written to the voicemail server. */
public final class GreetingException extends Exception {
  public GreetingException(String message) {
    super(message);
  }

  public GreetingException(String message, Throwable cause) {
    super(message, cause);
  }
}
