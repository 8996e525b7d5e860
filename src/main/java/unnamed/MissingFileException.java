package unnamed;

/** Thrown when a downloaded file that a file group needs is no longer in the file store. */
public final class MissingFileException extends Exception {
  public MissingFileException(String message) {
    super(message);
  }
}
