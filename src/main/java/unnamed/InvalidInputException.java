/*
 * An unchecked IllegalArgumentException subtype; NameValuePair.parse throws it for malformed
 * input.
 */
package unnamed;

public final class InvalidInputException extends IllegalArgumentException {

  public InvalidInputException(String message) {
    super(message);
  }

  public InvalidInputException(String message, Throwable cause) {
    super(message, cause);
  }
}
