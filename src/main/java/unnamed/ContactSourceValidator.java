package unnamed;

final class ContactSourceValidator implements CallFlagPredicateInterface {
  static final CallFlagPredicateInterface INSTANCE = new ContactSourceValidator();

  private ContactSourceValidator() {
  }

  @Override
  public final boolean test(int i) {
    // Accepts only codes that fromCode maps to a non-null value.
    return ContactSource2.fromCode(i) != null;
  }
}
