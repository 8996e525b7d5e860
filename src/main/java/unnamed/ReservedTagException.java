/*
 * Unchecked exception carrying a caller message; enqueue throws it for reserved tags.
 */
package unnamed;

final class ReservedTagException extends RuntimeException {
  public ReservedTagException(String message) {
    super(message);
  }
}
