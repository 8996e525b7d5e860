package unnamed;

/** Thrown when a request to the video calling app fails. */
public class DuoClientException extends Exception {
  public DuoClientException(String message) {
    super(message);
  }

  public DuoClientException(String message, Throwable cause) {
    super(message, cause);
  }
}
