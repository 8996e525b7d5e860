package unnamed;

/** A runtime exception that is thrown when an Optional value is not present upon extraction. */
final class EmptyOptionalException extends RuntimeException {

  /**
   * Unchecked, so the future functions can throw it without declaring it; it carries no message.
   */
  public EmptyOptionalException() {}
}
