package unnamed;

/** Thrown when the extras in a JSON document have a shape or type that extras cannot hold. */
public final class ExtrasFormatException extends Exception {
  public ExtrasFormatException(String message) {
    super(message);
  }
}
