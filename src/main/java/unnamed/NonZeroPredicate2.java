/*
 * Validator that rejects a value only when DialerComponent.getValue maps it to 0; RangeMessage's
 * schema table uses it.
 */
package unnamed;

final class NonZeroPredicate2 implements EnumValidator {
  static final EnumValidator INSTANCE = new NonZeroPredicate2();

  private NonZeroPredicate2() {}

  @Override
  public boolean isValid(int state) {
    switch (DialerComponent.getValue(state)) {
      case 0:
        return false;
      default:
        return true;
    }
  }
}
