package unnamed;

/** Thrown when a file of a group cannot be found on the device. */
public final class FileLookupException extends Exception {
  public FileLookupException(String message) {
    super(message);
  }
}
