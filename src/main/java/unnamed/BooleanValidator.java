/*
 * Accepts only the integers 0 and 1; every other int is rejected.
 */
package unnamed;

final class BooleanValidator implements EnumValidator {
  static final EnumValidator INSTANCE = new BooleanValidator();

  private BooleanValidator() {
  }

  @Override
  public final boolean isValid(int input) {
    return input == 0 || input == 1;
  }
}
