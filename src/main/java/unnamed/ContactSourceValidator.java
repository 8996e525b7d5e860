/*
 * Accepts an int only when ContactSource2.forNumber returns a constant for it; otherwise rejects
 * it.
 */
package unnamed;

final class ContactSourceValidator implements EnumValidator {
  static final EnumValidator INSTANCE = new ContactSourceValidator();

  private ContactSourceValidator() {
  }

  @Override
  public final boolean isValid(int i) {
    return ContactSource2.forNumber(i) != null;
  }
}
