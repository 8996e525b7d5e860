package unnamed;

final class SourceTypeValidator implements CallFlagPredicateInterface {
  static final CallFlagPredicateInterface INSTANCE = new SourceTypeValidator();

  private SourceTypeValidator() {
  }

  @Override
  public final boolean test(int i) {
    // Accepts only codes that fromCode maps to a non-null value.
    return SourceType.fromCode(i) != null;
  }
}
