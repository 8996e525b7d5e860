package unnamed;

/**
 * A phone number that could not be parsed. Error types: 1 invalid country code, 2 not a number,
 * 3 too short after the international prefix, 4 too short, 5 too long.
 */
public class NumberParseException extends Exception {
  public final int errorType;

  public NumberParseException(int errorType, String message) {
    super(message);
    this.errorType = errorType;
  }
}
