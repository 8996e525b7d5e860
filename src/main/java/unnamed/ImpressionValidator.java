/*
 * Accepts an int only when DialerEventType.fromCode finds a matching constant; otherwise rejects
 * it.
 */
package unnamed;

final class ImpressionValidator implements EnumValidator {
  static final EnumValidator INSTANCE = new ImpressionValidator();

  private ImpressionValidator() {
  }

  @Override
  public final boolean isValid(int i) {
    return DialerEventType.fromCode(i) != null;
  }
}
