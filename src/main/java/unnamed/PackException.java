package unnamed;

/** Thrown when a downloaded pack's manifests can't be read. */
public final class PackException extends Exception {
  public PackException(String message) {
    super(message);
  }

  public PackException(String message, Throwable cause) {
    super(message, cause);
  }
}
