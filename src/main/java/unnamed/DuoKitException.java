package unnamed;

/** Thrown when the video calling kit cannot do what it is asked. */
public class DuoKitException extends Exception {
  public DuoKitException(String message) {
    super(message);
  }

  public DuoKitException(String message, Throwable cause) {
    super(message, cause);
  }
}
