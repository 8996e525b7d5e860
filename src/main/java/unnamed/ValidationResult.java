package unnamed;

/**
 * The outcome of checking a database's tables against the shape its code expects: whether they
 * match, and when not, a message with the expected and the found shapes.
 */
public final class ValidationResult {
  public final boolean isValid;
  public final String expectedFoundMsg;

  public ValidationResult(boolean isValid, String expectedFoundMsg) {
    this.isValid = isValid;
    this.expectedFoundMsg = expectedFoundMsg;
  }
}
