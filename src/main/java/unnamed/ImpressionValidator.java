package unnamed;

final class ImpressionValidator implements CallFlagPredicateInterface {
  static final CallFlagPredicateInterface INSTANCE = new ImpressionValidator();

  private ImpressionValidator() {
  }

  @Override
  public final boolean test(int i) {
    // Accepts only codes that fromCode maps to a non-null value.
    return DialerEventType.fromCode(i) != null;
  }
}
