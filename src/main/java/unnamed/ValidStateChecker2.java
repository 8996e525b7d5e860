/*
 * Enum check that accepts only 0, 1 and 2; CallScreenSettings lists it in its message info.
 */
package unnamed;

final class ValidStateChecker2 implements EnumValidator {
  static final EnumValidator INSTANCE = new ValidStateChecker2();

  private ValidStateChecker2() {}

  @Override
  public final boolean isValid(int state) {
    return state == 0 || state == 1 || state == 2;
  }
}
