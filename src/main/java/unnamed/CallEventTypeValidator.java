/*
 * Accepts an int only when CallEventType.fromCode finds a matching constant; otherwise rejects it.
 */
package unnamed;

final class CallEventTypeValidator implements EnumValidator {
  static final EnumValidator INSTANCE = new CallEventTypeValidator();

  private CallEventTypeValidator() {
  }

  @Override
  public final boolean isValid(int i) {
    return CallEventType.fromCode(i) != null;
  }
}
