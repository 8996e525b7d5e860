package unnamed;

final class CallEventTypeValidator implements CallFlagPredicateInterface {
  static final CallFlagPredicateInterface INSTANCE = new CallEventTypeValidator();

  private CallEventTypeValidator() {
  }

  @Override
  public final boolean test(int i) {
    // Accepts only codes that fromCode maps to a non-null value.
    return CallEventType.fromCode(i) != null;
  }
}
