/*
 * Accepts an int exactly when Weekday.forNumber maps it to a non-null value.
 */
package unnamed;

final class LookupValidator implements EnumValidator {
  static final EnumValidator INSTANCE = new LookupValidator();

  private LookupValidator() {
  }

  @Override
  public final boolean isValid(int input) {
    return Weekday.forNumber(input) != null;
  }
}
