/*
 * Accepts an integer only if EmergencyCallCategory.fromValue knows it, meaning 0 or 1.
 */
package unnamed;

final class CarCrashCategoryValidator implements EnumValidator {
  static final EnumValidator INSTANCE = new CarCrashCategoryValidator();

  private CarCrashCategoryValidator() {
  }

  @Override
  public final boolean isValid(int value) {
    return EmergencyCallCategory.fromValue(value) != null;
  }
}
